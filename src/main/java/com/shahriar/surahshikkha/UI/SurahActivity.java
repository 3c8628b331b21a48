/*
 * Shows one surah's verse rows and plays its recording, looping a chosen range of rows. Each row
 * index maps to a start time through timings, so setting startVerse or endVerse also sets
 * loopStart or loopEnd and resets loopCount. Spinners, dialogs and verse taps go through listener
 * classes that call back into these setters. scheduleUpdate keeps the seek bar moving by posting
 * LoopPlaybackRunnable 100 ms ahead. Leaving the screen mid-play hands the surah and position to
 * DashboardActivity.
 */
package com.shahriar.surahshikkha.UI;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.RepeatCountDialog;
import app.dialog.StartStopSelectionDialog;
import app.reader.core.adapter.VerseAdapter;
import app.reader.factory.ModeFactory;
import app.reader.gesture.RecyclerTouchListener;
import app.reader.ui.EndVerseListener;
import app.reader.ui.EndVerseSpinnerListener;
import app.reader.ui.LoopPlaybackRunnable;
import app.reader.ui.MenuItemClickListener;
import app.reader.ui.ProgressSeekListener;
import app.reader.ui.StartVerseListener;
import app.reader.ui.StartVerseSpinnerListener;
import app.reader.ui.SurahRepeatListener;
import app.reader.ui.VerseClickListener;
import app.reader.util.FontUtils;
import app.reader.util.TimingHelper;
import app.surah.ReaderPage;

import com.shahriar.surahshikkha.LayoutManager.ScrollingLinearLayoutManager;
import com.shahriar.surahshikkha.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * One surah: its verse rows and its recording, whose range from startVerse to before endVerse
 * repeats maxRepeatCount times before moving on. Verses are row positions; loopStart and loopEnd
 * are their times in the recording.
 */
public class SurahActivity extends Activity {
    public SharedPreferences.Editor preferences;
    public Locale locale;
    public boolean manualSelection;
    public final TimingHelper timingHelper = new TimingHelper();
    /**
     * Start times indexed by verse row, closed by Integer.MAX_VALUE as ReaderPage describes.
     */
    public int[] timings;
    public VerseAdapter verseAdapter;
    public MediaPlayer mediaPlayer;
    /**
     * loopLimit is the recording's length in milliseconds and the seek bar's maximum. loopCount
     * counts repeats of the current range and is reset whenever the range changes.
     */
    public int maxRepeatCount, loopCount, loopStart, loopEnd, loopLimit, startVerse, endVerse;
    public TextView repeatCountView;
    /**
     * The surah number as a string, as sent in the dashboard's intent.
     */
    public String surah;
    public RecyclerView verseList;
    public SeekBar seekBar;
    public Spinner startSpinner, endSpinner;
    /**
     * Verse labels: index i is written as i in the locale's digits. Both spinners and the verse
     * dialogs show this one list.
     */
    public final ArrayList<String> verseItems = new ArrayList<>();
    /**
     * Main-thread handler for the update loop; onDestroy clears it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        preferences = settings.edit();
        // applyLanguage also updates this activity's resources, so it runs before setContentView;
        // its returned context gives the locale for digits.
        locale = FontUtils.getLocale(DashboardActivity.applyLanguage(this, settings.getInt("language", 0)));
        setContentView(R.layout.activity_surah);

        surah = getIntent().getStringExtra("surah");
        // Built again from the number; the title, timings, verses and recording all come from this
        // page.
        ReaderPage page = ModeFactory.getInstance(this).createPage(surah);
        setTitle(page.sortable.name);
        timings = page.timings;
        maxRepeatCount = settings.getInt("max_repeat_count", 1);
        verseAdapter = new VerseAdapter(this, page.verses, settings.getBoolean("bangla_translation", true),
                settings.getBoolean("english_translation", true));
        verseList = findViewById(R.id.verse_list);
        // Smooth scrolls to a verse run twice as fast as the default.
        verseList.setLayoutManager(new ScrollingLinearLayoutManager(this, 2));
        verseList.setAdapter(verseAdapter);
        verseList.addOnItemTouchListener(new RecyclerTouchListener(this, verseList, new VerseClickListener(this)));

        // A player of this screen's own, separate from the dashboard's AudioController; it is
        // released in onDestroy.
        mediaPlayer = MediaPlayer.create(this, page.audioRes);
        loopLimit = mediaPlayer.getDuration();
        seekBar = findViewById(R.id.seek_bar);
        seekBar.setMax(loopLimit);
        seekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this));

        for (int i = 0; i < verseAdapter.getVerseCount(); i++) {
            // Labels start at 0, matching the row indexes.
            verseItems.add(FontUtils.formatNumber(i, locale));
        }
        // Both spinners must exist before setStartVerse and setEndVerse, which read their
        // selections.
        startSpinner = spinner(R.id.start_spinner, new StartVerseSpinnerListener(this));
        endSpinner = spinner(R.id.end_spinner, new EndVerseSpinnerListener(this));
        // The first range is row 0 alone, since an end of 1 is one past it.
        setStartVerse(0);
        setEndVerse(1);
    }

    public Spinner spinner(int id, AdapterView.OnItemSelectedListener listener) {
        Spinner spinner = findViewById(id);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, verseItems);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(listener);
        return spinner;
    }

    public void setStartVerse(int verse) {
        startVerse = verse;
        loopStart = timings[verse];
        // A new range starts its repeat count again.
        loopCount = 0;
        // The spinner's listener sets the verse again: select only a new one.
        if (startSpinner.getSelectedItemPosition() != verse) {
            startSpinner.setSelection(verse);
        }
    }

    // verse is one past the range's last verse.
    public void setEndVerse(int verse) {
        endVerse = verse;
        loopEnd = timings[verse];
        loopCount = 0;
        // The end spinner shows the range's last row, one before verse: endVerse 4 selects row 3.
        if (endSpinner.getSelectedItemPosition() != verse - 1) {
            endSpinner.setSelection(verse - 1);
        }
    }

    /**
     * Moves the range on to the verses after it, as many as it held, and plays from its start.
     */
    public void setNextLoop() {
        // Keeps the range's width, at least 1. The range from 2 to 5 (span 3) becomes 5 to 8, cut
        // down to the verse count if that is smaller.
        int span = Math.max(1, endVerse - startVerse);
        setStartVerse(endVerse);
        // Reads startVerse after the call above has moved it to the old endVerse.
        setEndVerse(Math.min(startVerse + span, verseAdapter.getVerseCount()));
        // Jumps the recording to the new range's start time.
        mediaPlayer.seekTo(loopStart);
    }

    public void scheduleUpdate() {
        seekBar.setProgress(mediaPlayer.getCurrentPosition());
        // Moves the bar to the current position and posts the next check 100 ms later on the main
        // thread.
        handler.postDelayed(new LoopPlaybackRunnable(this), 100);
    }

    public static void scrollToVerse(SurahActivity activity, int verse) {
        // Uses ScrollingLinearLayoutManager's faster smooth scroll.
        activity.verseList.smoothScrollToPosition(verse);
    }

    public static void seekToVerse(SurahActivity activity, int verse) {
        activity.mediaPlayer.seekTo(activity.timings[verse]);
        // Moves the bar at once rather than waiting for the next update.
        activity.seekBar.setProgress(activity.timings[verse]);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.surah, menu);
        MenuItem repeatItem = menu.findItem(R.id.action_repeat_count);
        // The repeat item shows a TextView action view with the count in locale digits. Clicks on
        // it go to MenuItemClickListener together with the item.
        repeatCountView = (TextView) repeatItem.getActionView();
        repeatCountView.setText(FontUtils.formatNumber(maxRepeatCount, locale));
        repeatCountView.setOnClickListener(new MenuItemClickListener(this, repeatItem));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_play_pause) {
            // Toggles playback, and only a start schedules updates. The title then names the
            // action now available.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            } else {
                mediaPlayer.start();
                scheduleUpdate();
            }
            item.setTitle(mediaPlayer.isPlaying() ? R.string.pause : R.string.play);
        } else if (id == R.id.action_start_verse || id == R.id.action_end_verse) {
            // One dialog serves both ends. The end dialog marks endVerse - 1, the same row the end
            // spinner shows.
            boolean start = id == R.id.action_start_verse;
            StartStopSelectionDialog dialog = new StartStopSelectionDialog(this,
                    getString(start ? R.string.start_verse : R.string.end_verse), getString(R.string.cancel),
                    verseItems, start ? startVerse : endVerse - 1,
                    start ? new StartVerseListener(this) : new EndVerseListener(this));
            dialog.show();
            dialog.scrollToSelection();
        } else if (id == R.id.action_repeat_count) {
            ArrayList<String> values = DashboardActivity.arrayList(this, R.array.repeat_counts);
            // Marks the current count's row, the count minus one, as the dashboard does.
            RepeatCountDialog dialog = new RepeatCountDialog(this, getString(R.string.repeat_count),
                    getString(R.string.cancel), values, maxRepeatCount - 1, new SurahRepeatListener(this, values));
            dialog.show();
            dialog.scrollToSelection();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer.isPlaying()) {
            // Leaving the screen while it plays lets the dashboard go on from here.
            if (isFinishing()) {
                DashboardActivity.pendingSurah = surah;
                DashboardActivity.pendingPosition = mediaPlayer.getCurrentPosition();
            }
            // Paused in every case, so no sound plays behind another screen.
            mediaPlayer.pause();
        }
        // Applies any edits pending in this screen's editor.
        preferences.apply();
    }

    @Override
    protected void onDestroy() {
        // Callbacks are dropped before the release, so no queued update reads a freed player.
        handler.removeCallbacksAndMessages(null);
        mediaPlayer.release();
        super.onDestroy();
    }
}

/*
 * Builds the surah grid from every page ModeFactory can create, sorts it by the saved order, and
 * keeps the settings panel in step with shared preferences. onCreate puts the saved language in
 * force first, so the layout and updateLocale read strings in that language. Menu items, dialogs
 * and listeners call back into the static helpers and sortList, which rebuilds the adapter over
 * surahList. A surah screen that finishes while playing leaves its surah and position in the
 * static pending fields. onResume then hands them to this activity's AudioController.
 */
package com.shahriar.surahshikkha.UI;

import common.locale.LocaleHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ExitDialog;
import app.dialog.HelpDialog;
import app.dialog.LanguageDialog;
import app.dialog.RepeatCountDialog;
import app.dialog.SortDialog;
import app.reader.audio.AudioController;
import app.reader.core.adapter.SurahAdapter;
import app.reader.factory.ModeFactory;
import app.reader.gesture.GridTouchListener;
import app.reader.listener.ItemClickListener;
import app.reader.ui.ActivityCompletionListener;
import app.reader.ui.BanglaToggleListener;
import app.reader.ui.DashboardActionListener;
import app.reader.ui.EnglishToggleListener;
import app.reader.ui.LanguageListener;
import app.reader.ui.NumberComparator;
import app.reader.ui.PlaybackCheckRunnable;
import app.reader.ui.RepeatCountListener;
import app.reader.ui.RevelationOrderComparator;
import app.reader.ui.SortListener;
import app.reader.ui.VerseCountComparator;
import app.reader.util.FontUtils;
import app.surah.ReaderPage;
import app.surah.SortableVerse;

import com.shahriar.surahshikkha.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

/**
 * The launcher: a grid of the surahs the app holds, a settings panel and the sort, settings and
 * help menu.
 */
public class DashboardActivity extends Activity implements ItemClickListener {
    // A surah screen left while playing hands its surah and position on, for onResume.
    public static String pendingSurah;
    /**
     * Playback position in milliseconds, meaningful only while pendingSurah is non-null.
     */
    public static int pendingPosition;

    /**
     * Read side of the default preferences; the keys used here are language, sort,
     * max_repeat_count, bangla_translation and english_translation.
     */
    public SharedPreferences settings;
    /**
     * One editor for the activity's whole life. Whatever is put into it is applied in onPause and
     * by applySettings.
     */
    public SharedPreferences.Editor preferences;
    /**
     * updateLocale replaces this list and sortList sorts it in place. onItemClick indexes it, so
     * its order must match the grid's.
     */
    public ArrayList<SortableVerse> surahList;
    /**
     * Plays the handed-over recitation; onPause stops it.
     */
    public AudioController audioController;
    /**
     * Set by updateLocale and used for the digits in the grid and the repeat count.
     */
    public Locale locale;
    public RecyclerView grid;
    /**
     * Sort order as sortList reads it: 0 by surah number, 1 by revelation order, 2 by verse count.
     */
    public int sort;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settings = PreferenceManager.getDefaultSharedPreferences(this);
        preferences = settings.edit();
        // 0 is English and 1 is Bangla. The same index also picks this row's label from the
        // languages array.
        int language = settings.getInt("language", 0);
        // Runs before setContentView because it updates this activity's own resources, so the
        // inflated layout already uses the chosen language.
        Context context = applyLanguage(this, language);
        setContentView(R.layout.activity_dashboard);
        audioController = new AudioController(this);
        // Must be read before updateLocale, which sorts by it.
        sort = settings.getInt("sort", 0);

        grid = findViewById(R.id.surah_grid);
        grid.setLayoutManager(new GridLayoutManager(this, 2));
        // Two columns; taps go through GridTouchListener to onItemClick.
        grid.addOnItemTouchListener(new GridTouchListener(this, grid, this));

        getLanguageView(this).setText(getResources().getStringArray(R.array.languages)[language]);
        // Written in ASCII here; updateLocale parses it again and rewrites it in the locale's
        // digits.
        getRepeatCountView(this).setText(String.valueOf(settings.getInt("max_repeat_count", 1)));
        getBanglaCheckBox(this).setChecked(settings.getBoolean("bangla_translation", true));
        getBanglaCheckBox(this).setOnClickListener(new BanglaToggleListener(this));
        getEnglishCheckBox(this).setChecked(settings.getBoolean("english_translation", true));
        getEnglishCheckBox(this).setOnClickListener(new EnglishToggleListener(this));
        findViewById(R.id.apply_button).setOnClickListener(new DashboardActionListener(this));
        // The saved language is read when the row is tapped, not when the listener is set, so a
        // change made since then shows as the selection.
        findViewById(R.id.language_row).setOnClickListener(v -> new LanguageDialog(this, getString(R.string.language),
                getString(R.string.cancel), arrayList(this, R.array.languages), settings.getInt("language", 0),
                new LanguageListener(this)).show());
        findViewById(R.id.repeat_row).setOnClickListener(v -> {
            ArrayList<String> values = arrayList(this, R.array.repeat_counts);
            // The saved count minus one is the selected index, so a count of 1 marks the first
            // row.
            RepeatCountDialog dialog = new RepeatCountDialog(this, getString(R.string.repeat_count),
                    getString(R.string.cancel), values, settings.getInt("max_repeat_count", 1) - 1,
                    new RepeatCountListener(this, values, locale));
            dialog.show();
            dialog.scrollToSelection();
        });
        // Runs last, once every view it relabels has been set. It also builds and sorts the grid
        // for the first time.
        updateLocale(this, context);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dashboard, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Each handled item returns true; any other item goes to the base class.
        if (id == R.id.action_sort) {
            new SortDialog(this, getString(R.string.sort), getString(R.string.cancel),
                    arrayList(this, R.array.sort_items), sort, new SortListener(this)).show();
        } else if (id == R.id.action_settings) {
            // Settings only opens the panel; hideSettings closes it again.
            findViewById(R.id.settings_panel).setVisibility(View.VISIBLE);
        } else if (id == R.id.action_help) {
            new HelpDialog(this, getString(R.string.help), getString(R.string.ok),
                    getResources().getStringArray(R.array.help_bodies)).show();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The surah number goes as a string extra under "surah", the key SurahActivity reads.
        startActivity(new Intent(this, SurahActivity.class)
                .putExtra("surah", String.valueOf(surahList.get(position).number)));
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }

    @Override
    public void onBackPressed() {
        // Back never finishes directly. It only shows the exit dialog with an
        // ActivityCompletionListener for this activity.
        new ExitDialog(this, getString(R.string.ok), getString(R.string.cancel), getString(R.string.exit_message),
                new ActivityCompletionListener(this)).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set only by a surah screen that finished while playing. resumePlayback clears it, so the
        // recitation is picked up once.
        if (pendingSurah != null) {
            // Posted rather than run at once, so the check runs after onResume has returned.
            new Handler(getMainLooper()).post(new PlaybackCheckRunnable(this));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Commits any edits still pending in the shared editor.
        preferences.apply();
        // Stops and frees any handed-over recitation when the dashboard leaves the foreground.
        audioController.stop();
    }

    public void sortList(int sort) {
        this.sort = sort;
        // Sorts surahList in place. Sort 1 orders by revelation, 2 by verse count, and any other
        // value by surah number; for example, sort 2 uses VerseCountComparator.
        Collections.sort(surahList, sort == 1 ? new RevelationOrderComparator(this)
                : sort == 2 ? new VerseCountComparator(this) : new NumberComparator(this));
        // A new adapter each time also picks up a changed locale.
        grid.setAdapter(new SurahAdapter(this, surahList, locale));
    }

    /**
     * Puts the saved language (0 English, 1 Bangla) in force for an activity that starts.
     */
    public static Context applyLanguage(Context context, int language) {
        // Bangla passes an empty country and English passes US, so language 1 gives locale bn and
        // 0 gives en_US.
        return LocaleHelper.setLocale(context, language == 1 ? "bn" : "en", language == 1 ? "" : "US");
    }

    public static ArrayList<String> arrayList(Context context, int arrayRes) {
        // Copied into an ArrayList because Arrays.asList returns a list of fixed size.
        return new ArrayList<>(Arrays.asList(context.getResources().getStringArray(arrayRes)));
    }

    public static void applySettings(DashboardActivity activity) {
        // Writes the panel's pending edits without waiting for onPause.
        activity.preferences.apply();
    }

    public static void hideSettings(DashboardActivity activity) {
        // Hides the panel that onOptionsItemSelected opened.
        activity.findViewById(R.id.settings_panel).setVisibility(View.GONE);
    }

    public static ArrayList<SortableVerse> copyList(DashboardActivity activity, ArrayList<SortableVerse> list) {
        // A shallow copy: the SortableVerse objects stay shared, and only the order is separate.
        return new ArrayList<>(list);
    }

    public static void setSurahList(DashboardActivity activity, ArrayList<SortableVerse> list) {
        activity.surahList = list;
    }

    public static CheckBox getBanglaCheckBox(DashboardActivity activity) {
        return activity.findViewById(R.id.bangla_check);
    }

    public static CheckBox getEnglishCheckBox(DashboardActivity activity) {
        return activity.findViewById(R.id.english_check);
    }

    public static TextView getLanguageView(DashboardActivity activity) {
        return activity.findViewById(R.id.language_view);
    }

    public static TextView getRepeatCountView(DashboardActivity activity) {
        return activity.findViewById(R.id.repeat_count_view);
    }

    /**
     * Shows the screen's texts, the surahs and the numbers as the given context's locale has them.
     */
    public static void updateLocale(DashboardActivity activity, Context context) {
        // Taken from the given context, which carries the chosen language, rather than from the
        // activity.
        activity.locale = FontUtils.getLocale(context);
        activity.setTitle(context.getString(R.string.app_name));
        ((TextView) activity.findViewById(R.id.language_label)).setText(context.getString(R.string.language));
        ((TextView) activity.findViewById(R.id.repeat_label)).setText(context.getString(R.string.repeat_count));
        getBanglaCheckBox(activity).setText(context.getString(R.string.bangla_translation));
        getEnglishCheckBox(activity).setText(context.getString(R.string.english_translation));
        ((Button) activity.findViewById(R.id.apply_button)).setText(context.getString(R.string.apply));
        // The row shows the chosen count, saved or not yet applied; parseInt reads either digits.
        TextView repeatCount = getRepeatCountView(activity);
        repeatCount.setText(FontUtils.formatNumber(Integer.parseInt(repeatCount.getText().toString()), activity.locale));

        ArrayList<SortableVerse> surahs = new ArrayList<>();
        ModeFactory factory = ModeFactory.getInstance(context);
        // Tries every number from 1 to 114 and keeps only those the factory returns a page for, so
        // the grid lists just the surahs present.
        for (int number = 1; number <= 114; number++) {
            ReaderPage page = factory.createPage(String.valueOf(number));
            if (page != null) {
                // Only each page's sortable description is kept for the grid.
                surahs.add(page.sortable);
            }
        }
        setSurahList(activity, surahs);
        // Sorts by the current order and builds a new adapter with the new locale.
        activity.sortList(activity.sort);
        // Asks for the menu to be built again so its titles follow the language.
        activity.invalidateOptionsMenu();
    }

    /**
     * Goes on playing the surah's recitation from position through the dashboard's controller.
     */
    public static void resumePlayback(DashboardActivity activity, String surah, int position) {
        // A fresh page is built only to learn the surah's recording.
        ReaderPage page = ModeFactory.getInstance(activity).createPage(surah);
        // play stops any previous recording first, then seeks to the handed-over position.
        activity.audioController.play(page.audioRes, position);
        // Cleared so a later onResume does not start the recitation again.
        pendingSurah = null;
    }
}

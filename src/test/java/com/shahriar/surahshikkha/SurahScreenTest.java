/*
 * Drives the surah screen for An-Nasr, opened from the dashboard, and checks how playback, the
 * seek bar, verse taps, the start and end choosers and the repeat count set which verses loop. A
 * range is held both as start and end verse indices, end exclusive, and as the matching loopStart
 * and loopEnd times from timings. The loop tests step the main looper's clock, or call
 * LoopPlaybackRunnable.run directly to reach each branch.
 */
package com.shahriar.surahshikkha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.shahriar.surahshikkha.UI.DashboardActivity;
import com.shahriar.surahshikkha.UI.SurahActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import app.dialog.RepeatCountDialog;
import app.dialog.StartStopSelectionDialog;
import app.reader.ui.LoopPlaybackRunnable;
import app.reader.util.TimingHelper;

public class SurahScreenTest extends AppTest {

    // An-Nasr's verse rows start at 0, 7250, 14954, 23654 and 34000 ms.
    private SurahActivity openNasr() {
        // An-Nasr is position 2 in the default order by number.
        return openSurah(2);
    }

    private View row(SurahActivity surah, int position) {
        return surah.verseList.findViewHolderForAdapterPosition(position).itemView;
    }

    private void assertRange(SurahActivity surah, int start, int end) {
        assertEquals(start, surah.startVerse);
        assertEquals(end, surah.endVerse);
        // Range 1 to 2 is verse 1 alone, from 7250 to 14954 ms.
        assertEquals(surah.timings[start], surah.loopStart);
        assertEquals(surah.timings[end], surah.loopEnd);
    }

    @Test
    public void screenShowsTheSurahAsTheSettingsSay() {
        // Settings change without the panel shown; apply stores them before the surah screen reads
        // them, and row 2 of the repeat list is a count of 3.
        DashboardActivity.getBanglaCheckBox(dashboard).performClick();
        dashboard.findViewById(R.id.repeat_row).performClick();
        tapDialogRow(2);
        dashboard.findViewById(R.id.apply_button).performClick();

        SurahActivity surah = openNasr();
        assertEquals("An-Nasr", surah.getTitle().toString());
        assertEquals(5, surah.verseList.getAdapter().getItemCount());
        assertEquals(View.GONE, row(surah, 0).findViewById(R.id.bangla_text).getVisibility());
        assertEquals(View.VISIBLE, row(surah, 0).findViewById(R.id.english_text).getVisibility());
        assertEquals(3, surah.maxRepeatCount);
        assertEquals("3", surah.repeatCountView.getText().toString());
    }

    @Test
    public void playAndPauseWhileTheBarFollows() {
        SurahActivity surah = openNasr();
        shadowOf(surah).clickMenuItem(R.id.action_play_pause);
        assertTrue(surah.mediaPlayer.isPlaying());
        idle(2000);
        // The bar must match the player within 200 ms, and at least 1800 of the 2000 ms played
        // must show.
        assertEquals(surah.mediaPlayer.getCurrentPosition(), surah.seekBar.getProgress(), 200);
        assertTrue(surah.seekBar.getProgress() >= 1800);
        shadowOf(surah).clickMenuItem(R.id.action_play_pause);
        assertFalse(surah.mediaPlayer.isPlaying());
    }

    @Test
    public void tapOnVerseSelectsScrollsAndSeeks() {
        SurahActivity surah = openNasr();
        tap(row(surah, 1), surah);
        assertEquals("selected verse no 1", ShadowToast.getTextOfLatestToast());
        assertRange(surah, 1, 2);
        assertEquals(7250, surah.mediaPlayer.getCurrentPosition());
        assertTrue(surah.manualSelection);
    }

    @Test
    public void dragOnTheBarSelectsTheVerseUnderIt() {
        SurahActivity surah = openNasr();
        // The bar's middle is 19500 ms, in verse 2.
        tap(surah.seekBar, surah);
        // The range becomes the verse under the touch, and the player lands on that verse's start,
        // not on 19500.
        assertRange(surah, 2, 3);
        assertEquals(14954, surah.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void startAndEndVerseFromDialogsAndSpinners() {
        SurahActivity surah = openNasr();
        shadowOf(surah).clickMenuItem(R.id.action_start_verse);
        assertTrue(tapDialogRow(1) instanceof StartStopSelectionDialog);
        shadowOf(surah).clickMenuItem(R.id.action_end_verse);
        // The end dialog's row 2 gives end verse 3; as the end is exclusive, the range is verses 1
        // and 2.
        tapDialogRow(2);
        idle(0);
        assertRange(surah, 1, 3);
        assertEquals(1, surah.startSpinner.getSelectedItemPosition());
        assertEquals(2, surah.endSpinner.getSelectedItemPosition());

        surah.startSpinner.setSelection(3);
        surah.endSpinner.setSelection(4);
        // Spinner selections reach their listener through the looper, hence the idle; end position
        // 4 likewise gives end verse 5.
        idle(0);
        assertRange(surah, 3, 5);
    }

    @Test
    public void repeatCountFromTheActionViewIsSavedShownAndInForce() {
        SurahActivity surah = openNasr();
        surah.repeatCountView.performClick();
        idle(0);
        assertTrue(ShadowDialog.getLatestDialog() instanceof RepeatCountDialog);
        // Position 3 is a count of 4; the store is checked after the screen pauses.
        tapDialogRow(3);
        assertEquals(4, surah.maxRepeatCount);
        assertEquals("4", surah.repeatCountView.getText().toString());
        surahController.pause();
        assertEquals(4, saved().getInt("max_repeat_count", 1));
    }

    @Test
    public void loopRepeatsTheRangeThenMovesOn() {
        SurahActivity surah = openNasr();
        surah.maxRepeatCount = 2;
        tap(row(surah, 1), surah);
        shadowOf(surah).clickMenuItem(R.id.action_play_pause);
        // Verse 1 lasts 7704 ms: twice through, then verse 2 is the range.
        idle(7704 + 500);
        // One pass ended and the player went back to 7250; 8250 allows 1000 ms of slack.
        assertEquals(1, surah.loopCount);
        assertRange(surah, 1, 2);
        assertTrue(surah.mediaPlayer.getCurrentPosition() < 8250);
        idle(7704);
        // The second pass ended, so the range moved to verse 2 and the count reset; 15954 is its
        // start plus 1000.
        assertRange(surah, 2, 3);
        assertEquals(0, surah.loopCount);
        assertTrue(surah.mediaPlayer.getCurrentPosition() < 15954);
    }

    @Test
    public void findIndexGivesTheRangeThatHoldsAPosition() {
        // A last entry of Integer.MAX_VALUE closes the final range, so 5000 still falls in range
        // 2; a range starts at its own entry, making 100 the first of range 1.
        int[] timings = {0, 100, 200, Integer.MAX_VALUE};
        TimingHelper helper = new TimingHelper();
        assertEquals(0, helper.findIndex(0, timings));
        assertEquals(0, helper.findIndex(99, timings));
        assertEquals(1, helper.findIndex(100, timings));
        assertEquals(2, helper.findIndex(200, timings));
        assertEquals(2, helper.findIndex(5000, timings));
    }

    @Test
    public void loopRunnableBranches() {
        SurahActivity surah = openNasr();
        LoopPlaybackRunnable loop = new LoopPlaybackRunnable(surah);
        surah.setStartVerse(1);
        surah.setEndVerse(2);
        surah.mediaPlayer.start();
        // Range 1 to 2 ends at 14954, so 16000 is past its end.
        surah.mediaPlayer.seekTo(16000);
        idle(0);

        // With a repeat count of 1 nothing is replayed: the position stays and only the bar
        // follows it.
        surah.maxRepeatCount = 1;
        loop.run();
        idle(0);
        assertEquals(16000, surah.mediaPlayer.getCurrentPosition());
        assertEquals(0, surah.loopCount);
        assertEquals(16000, surah.seekBar.getProgress());

        // With 3 allowed, the player goes back to the range start 7250 and the count rises to 1.
        surah.maxRepeatCount = 3;
        loop.run();
        idle(0);
        assertEquals(7250, surah.mediaPlayer.getCurrentPosition());
        assertEquals(1, surah.loopCount);

        // With loopCount at 3, run moves the range on to verse 2 instead.
        surah.loopCount = 3;
        loop.run();
        assertRange(surah, 2, 3);

        // The last verse's range: at 36000, run neither seeks nor counts.
        surah.setStartVerse(4);
        surah.setEndVerse(5);
        surah.mediaPlayer.seekTo(36000);
        idle(0);
        loop.run();
        idle(0);
        assertEquals(36000, surah.mediaPlayer.getCurrentPosition());
        assertEquals(0, surah.loopCount);

        // A paused player is not followed any more.
        surah.mediaPlayer.pause();
        surah.seekBar.setProgress(0);
        loop.run();
        assertEquals(0, surah.seekBar.getProgress());
    }

    @Test
    public void selectionDialogScrollClampsAtBothEnds() {
        // Twenty rows; the pairs map selection 1 to row 0, 10 to row 9 and 17 to the last row, 19.
        ArrayList<String> items = new ArrayList<>(Collections.nCopies(20, "0"));
        int[][] selectedToPosition = {{1, 0}, {10, 9}, {17, 19}};
        for (int[] pair : selectedToPosition) {
            StartStopSelectionDialog dialog = new StartStopSelectionDialog(dashboard, null, "", items, pair[0], null);
            dialog.show();
            int[] scrolled = {-1};
            dialog.layoutManager = scrollRecorder(scrolled);
            dialog.scrollToSelection();
            assertEquals(pair[1], scrolled[0]);
        }
    }
}

/*
 * Checks the dashboard as a user meets it: the grid of surahs 91, 94 and 110, the sort, language,
 * repeat-count, help and exit dialogs, the settings panel, and a recitation handed back from a
 * surah screen. Menu items are clicked through the activity's shadow, the newest dialog is taken
 * from ShadowDialog and its rows are tapped, and results are read from the grid's text views and
 * the saved preferences. The last two tests build comparators and a repeat-count dialog directly.
 */
package com.shahriar.surahshikkha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.shahriar.surahshikkha.UI.DashboardActivity;
import com.shahriar.surahshikkha.UI.SurahActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import app.dialog.ExitDialog;
import app.dialog.HelpDialog;
import app.dialog.LanguageDialog;
import app.dialog.RepeatCountDialog;
import app.dialog.SortDialog;
import app.reader.ui.NumberComparator;
import app.reader.ui.RevelationOrderComparator;
import app.reader.ui.VerseCountComparator;
import app.surah.SortableVerse;

public class DashboardTest extends AppTest {

    private String shown(int position, int id) {
        // The row must be laid out, or its view holder is null.
        return ((TextView) dashboard.grid.findViewHolderForAdapterPosition(position).itemView.findViewById(id))
                .getText().toString();
    }

    /**
     * Compares Latin digits, so it only fits while the app shows numbers that way; the Bangla test
     * reads the digits itself.
     */
    private void assertOrder(int... numbers) {
        for (int i = 0; i < numbers.length; i++) {
            assertEquals(String.valueOf(numbers[i]), shown(i, R.id.surah_number));
        }
    }

    private void openSettings() {
        shadowOf(dashboard).clickMenuItem(R.id.action_settings);
    }

    private void apply() {
        dashboard.findViewById(R.id.apply_button).performClick();
    }

    @Test
    public void startShowsEverySurahInTheSavedOrder() {
        // commit writes at once, so the dashboard built next reads sort 2, whose order matches
        // rising verse counts: 110 has 5, 94 has 10 and 91 has 17.
        saved().edit().putInt("sort", 2).commit();
        startDashboard();
        assertEquals(3, dashboard.grid.getAdapter().getItemCount());
        assertOrder(110, 94, 91);
        assertEquals("An-Nasr", shown(0, R.id.surah_name));
        assertEquals("আন-নাসর", shown(0, R.id.surah_translation));
    }

    @Test
    public void tapOnSurahOpensItsScreen() {
        SurahActivity surah = openSurah(1);
        assertEquals("94", surah.getIntent().getStringExtra("surah"));
        assertEquals("Ash-Sharh", surah.getTitle().toString());
    }

    @Test
    public void sortDialogResortsSavesAndCancelChangesNothing() {
        shadowOf(dashboard).clickMenuItem(R.id.action_sort);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dlg_btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertOrder(91, 94, 110);

        shadowOf(dashboard).clickMenuItem(R.id.action_sort);
        // Row 1 gives 94, 91, 110, the rising revelation order 12, 26, 114.
        assertTrue(tapDialogRow(1) instanceof SortDialog);
        idle(0);
        assertOrder(94, 91, 110);
        shadowOf(dashboard).clickMenuItem(R.id.action_sort);
        tapDialogRow(2);
        idle(0);
        assertOrder(110, 94, 91);
        // The choice is read back only after pause, where the test expects it to be stored.
        dashboardController.pause();
        assertEquals(2, saved().getInt("sort", 0));
    }

    @Test
    public void settingsPanelAppliesAndHides() {
        View panel = dashboard.findViewById(R.id.settings_panel);
        openSettings();
        assertEquals(View.VISIBLE, panel.getVisibility());
        DashboardActivity.getEnglishCheckBox(dashboard).performClick();
        DashboardActivity.getBanglaCheckBox(dashboard).performClick();
        // Before apply the key still holds its default of true, so the checkboxes alone have not
        // stored false.
        assertTrue(saved().getBoolean("english_translation", true));
        apply();
        assertEquals(View.GONE, panel.getVisibility());
        assertFalse(saved().getBoolean("english_translation", true));
        assertFalse(saved().getBoolean("bangla_translation", true));
    }

    @Test
    public void languageSwitchesTheScreenAndStaysAtTheNextStart() {
        openSettings();
        dashboard.findViewById(R.id.language_row).performClick();
        idle(0);
        // Row 1 of the language list is Bangla; title, labels and the repeat count switch at once.
        assertTrue(tapDialogRow(1) instanceof LanguageDialog);
        assertEquals("বাংলা", DashboardActivity.getLanguageView(dashboard).getText().toString());
        assertEquals("সূরা শিক্ষা", dashboard.getTitle().toString());
        assertEquals("ভাষা", ((TextView) dashboard.findViewById(R.id.language_label)).getText().toString());
        // The grid's numbers are read only after the looper runs, letting the grid rebind in
        // Bengali digits.
        idle(0);
        assertEquals("৯১", shown(0, R.id.surah_number));
        assertEquals("১", DashboardActivity.getRepeatCountView(dashboard).getText().toString());
        apply();

        // A fresh dashboard keeps the language; position 2 in the default order is 110.
        startDashboard();
        assertEquals("সূরা শিক্ষা", dashboard.getTitle().toString());
        assertEquals("১১০", shown(2, R.id.surah_number));
    }

    @Test
    public void repeatCountIsSavedAndShown() {
        openSettings();
        dashboard.findViewById(R.id.repeat_row).performClick();
        idle(0);
        // The repeat list starts at 1, so position 3 is a count of 4.
        assertTrue(tapDialogRow(3) instanceof RepeatCountDialog);
        assertEquals("4", DashboardActivity.getRepeatCountView(dashboard).getText().toString());
        apply();
        assertEquals(4, saved().getInt("max_repeat_count", 1));
    }

    @Test
    public void helpShowsAndOkCloses() {
        shadowOf(dashboard).clickMenuItem(R.id.action_help);
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help instanceof HelpDialog && help.isShowing());
        assertEquals("Help", ((TextView) help.findViewById(R.id.help_dialog_title)).getText().toString());
        help.findViewById(R.id.help_dialog_btn_ok).performClick();
        assertFalse(help.isShowing());
    }

    @Test
    public void backAsksBeforeExit() {
        // The first back press only shows the exit dialog; cancel keeps the activity and ok
        // finishes it.
        dashboard.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof ExitDialog);
        exit.findViewById(R.id.exit_dialog_btn_cancel).performClick();
        assertFalse(exit.isShowing());
        assertFalse(dashboard.isFinishing());

        dashboard.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_dialog_btn_ok).performClick();
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void recitationLeftPlayingGoesOnInTheDashboard() {
        // Pausing and stopping the dashboard first mirrors leaving it for the surah screen.
        dashboardController.pause().stop();
        SurahActivity surah = openSurah(2);
        shadowOf(surah).clickMenuItem(R.id.action_play_pause);
        idle(3000);
        int position = surah.mediaPlayer.getCurrentPosition();
        surah.finish();
        surahController.pause();
        // Finishing and pausing the surah screen while it plays leaves its number in the static
        // field for the dashboard.
        assertEquals("110", DashboardActivity.pendingSurah);

        // On restart the dashboard plays on within 100 ms of where the surah screen stopped,
        // clears the field, and drops its player when paused again.
        dashboardController.restart().resume();
        idle(0);
        assertTrue(dashboard.audioController.player.isPlaying());
        assertEquals(position, dashboard.audioController.player.getCurrentPosition(), 100);
        assertNull(DashboardActivity.pendingSurah);
        dashboardController.pause();
        assertNull(dashboard.audioController.player);
    }

    @Test
    public void comparatorsOrderAscendingWithTies() {
        SortableVerse a = new SortableVerse(), b = new SortableVerse();
        a.number = 91; a.revelationOrder = 26; a.count = 17;
        b.number = 110; b.revelationOrder = 114; b.count = 5;
        SortableVerse tie = new SortableVerse();
        tie.number = 91; tie.revelationOrder = 26; tie.count = 17;
        // Expected signs of compare(a, b): 91 before 110, revelation 26 before 114, but 17 verses
        // after 5. Exact -1 and 1 mean a comparator returning a raw difference such as 91 - 110 =
        // -19 would fail.
        int[] aBeforeB = {-1, -1, 1};
        Comparator[] comparators = {new NumberComparator(dashboard), new RevelationOrderComparator(dashboard),
                new VerseCountComparator(dashboard)};
        for (int i = 0; i < comparators.length; i++) {
            assertEquals(aBeforeB[i], comparators[i].compare(a, b));
            assertEquals(-aBeforeB[i], comparators[i].compare(b, a));
            assertEquals(0, comparators[i].compare(a, tie));
        }
    }

    @Test
    public void repeatDialogScrollClampsAtBothEnds() {
        // Each pair is the selected value and the row the dialog should scroll to: 2 gives the
        // first row 0, 5 gives 2 and 8 gives the last row 9.
        ArrayList<String> values = new ArrayList<>(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10"));
        int[][] selectedToPosition = {{2, 0}, {5, 2}, {8, 9}};
        for (int[] pair : selectedToPosition) {
            RepeatCountDialog dialog = new RepeatCountDialog(dashboard, null, "", values, pair[0], null);
            dialog.show();
            int[] scrolled = {-1};
            // The recorder replaces the layout manager after show, so only the scrollToSelection
            // call is seen; scrolled starts at -1 so a missing call fails.
            dialog.layoutManager = scrollRecorder(scrolled);
            dialog.scrollToSelection();
            assertEquals(pair[1], scrolled[0]);
        }
    }
}

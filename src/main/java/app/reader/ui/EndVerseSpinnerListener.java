/*
 * Spinner callback that sets the reader's end verse from the text of the selected item.
 */
package app.reader.ui;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.shahriar.surahshikkha.UI.SurahActivity;

public class EndVerseSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final SurahActivity activity;

    public EndVerseSpinnerListener(SurahActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Log.d(activity.getClass().getSimpleName(), "End ID is " + id);
        // The item text is parsed as an integer and one is added, so a selection showing "7" sets
        // end verse 8. Non-numeric text throws NumberFormatException, and a null parent is
        // skipped.
        if (parent != null)
            activity.setEndVerse(Integer.parseInt(parent.getSelectedItem().toString()) + 1);
    }

    /**
     * Clearing the selection leaves the end verse unchanged.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}

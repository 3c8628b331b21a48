package app.reader.ui;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.shahriar.surahshikkha.UI.SurahActivity;

/**
 * Spinner callback that sets the reader's start verse from the selected item's text.
 */
public class StartVerseSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final SurahActivity activity;

    public StartVerseSpinnerListener(SurahActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Log.d(activity.getClass().getSimpleName(), "Start ID is " + id);
        // The text is parsed with no offset, so "7" gives start 7. Non-numeric text throws
        // NumberFormatException, and a null parent is skipped.
        if (parent != null)
            activity.setStartVerse(Integer.parseInt(parent.getSelectedItem().toString()));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}

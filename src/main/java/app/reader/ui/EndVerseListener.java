package app.reader.ui;

import com.shahriar.surahshikkha.UI.SurahActivity;

import app.reader.listener.ValueListener;

/**
 * Value callback that sets the reader's end verse one past the picked value. Picking 4 sets end 5,
 * the same start-plus-one convention used for single-verse selections.
 */
public class EndVerseListener implements ValueListener {

    public final SurahActivity activity;

    public EndVerseListener(SurahActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChanged(int val) {
        activity.setEndVerse(val + 1);
    }
}

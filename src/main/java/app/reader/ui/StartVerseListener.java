package app.reader.ui;

import com.shahriar.surahshikkha.UI.SurahActivity;

import app.reader.listener.ValueListener;

/**
 * Value callback that sets the reader's start verse to the picked value as is. The end verse
 * listener, by contrast, adds one.
 */
public class StartVerseListener implements ValueListener {

    public final SurahActivity activity;

    public StartVerseListener(SurahActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChanged(int val) {
        activity.setStartVerse(val);
    }
}

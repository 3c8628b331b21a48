package app.reader.ui;

import com.shahriar.surahshikkha.UI.SurahActivity;

import app.reader.listener.ValueListener;
import app.reader.util.FontUtils;

import java.util.ArrayList;

/**
 * Value callback for the reader's repeat picker. It parses the entry at the chosen position and
 * saves it under "max_repeat_count". It also applies the count to the live session and shows it in
 * the activity's locale.
 */
public class SurahRepeatListener implements ValueListener {
    public final SurahActivity activity;
    public final ArrayList repeatValues;

    public SurahRepeatListener(SurahActivity activity, ArrayList repeatValues) {
        this.activity = activity;
        this.repeatValues = repeatValues;
    }

    @Override
    public void onValueChanged(int position) {
        int cMaxRepeat = Integer.parseInt((String) repeatValues.get(position));
        activity.preferences.putInt("max_repeat_count", cMaxRepeat);
        // Setting this field lets LoopPlaybackRunnable use the new count on its next check,
        // without going through preferences.
        activity.maxRepeatCount = cMaxRepeat;
        activity.repeatCountView.setText(FontUtils.formatNumber(cMaxRepeat,
                activity.locale));
    }
}

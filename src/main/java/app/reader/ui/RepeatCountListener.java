package app.reader.ui;

import com.shahriar.surahshikkha.UI.DashboardActivity;

import app.reader.listener.ValueListener;
import app.reader.util.FontUtils;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Value callback for the dashboard repeat picker. It saves the chosen count to preferences and
 * shows it formatted for the stored locale.
 */
public class RepeatCountListener implements ValueListener {
    public final DashboardActivity activity;
    public final ArrayList repeatValues;
    public final Locale locale;

    public RepeatCountListener(DashboardActivity activity, ArrayList repeatValues, Locale locale) {
        this.activity = activity;
        this.repeatValues = repeatValues;
        this.locale = locale;
    }

    @Override
    public void onValueChanged(int position) {
        // The position indexes repeatValues, whose entries must be numeric Strings. For example,
        // position 2 of "1","3","5" saves 5 under "max_repeat_count". Any other entry type throws
        // ClassCastException, and non-numeric text throws NumberFormatException.
        int cMaxRepeat=Integer.parseInt((String) repeatValues.get(position));
        activity.preferences.putInt("max_repeat_count", cMaxRepeat);
        DashboardActivity.getRepeatCountView(activity)
                .setText(FontUtils.formatNumber(cMaxRepeat, locale));
    }
}

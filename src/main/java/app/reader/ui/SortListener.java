package app.reader.ui;

import com.shahriar.surahshikkha.UI.DashboardActivity;

import app.reader.listener.ValueListener;

/**
 * Value callback for the dashboard sort choice. It sets the surah list to a copy of the current
 * one, sorts by the chosen value and saves that value under "sort".
 */
public class SortListener implements ValueListener {
    public final DashboardActivity activity;

    public SortListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChanged(int val) {
        DashboardActivity.setSurahList(activity,DashboardActivity.copyList(activity,activity.surahList));
        activity.sortList(val);
        activity.preferences.putInt("sort", val);
    }
}

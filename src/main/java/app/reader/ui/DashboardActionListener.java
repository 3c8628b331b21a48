package app.reader.ui;

import android.view.View;

import com.shahriar.surahshikkha.UI.DashboardActivity;

/**
 * Click handler that applies the dashboard settings and then hides the settings, in that order.
 * Both steps go through static DashboardActivity helpers.
 */
public class DashboardActionListener implements View.OnClickListener {
    public final DashboardActivity activity;

    public DashboardActionListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DashboardActivity.applySettings(activity);
        DashboardActivity.hideSettings(activity);
    }
}

/*
 * Click handler that saves the dashboard's Bangla checkbox state under "bangla_translation". It
 * reads isChecked when the click arrives, so the stored value matches the box after the toggle.
 */
package app.reader.ui;

import android.view.View;

import com.shahriar.surahshikkha.UI.DashboardActivity;

public class BanglaToggleListener implements View.OnClickListener {
    public final DashboardActivity activity;

    public BanglaToggleListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.preferences.putBoolean("bangla_translation",
                DashboardActivity.getBanglaCheckBox(activity).isChecked());
    }
}

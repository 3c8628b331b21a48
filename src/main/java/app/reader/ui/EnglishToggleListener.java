package app.reader.ui;

import android.view.View;

import com.shahriar.surahshikkha.UI.DashboardActivity;

/**
 * Click handler that saves the dashboard's English checkbox state under "english_translation". The
 * checkbox is read at click time, so the saved flag follows the toggle just made.
 */
public class EnglishToggleListener implements View.OnClickListener {
    public final DashboardActivity activity;

    public EnglishToggleListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.preferences.putBoolean("english_translation",
                DashboardActivity.getEnglishCheckBox(activity).isChecked());
    }
}

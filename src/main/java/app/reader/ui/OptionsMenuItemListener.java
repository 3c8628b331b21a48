package app.reader.ui;

import android.view.MenuItem;
import android.view.View;

import com.shahriar.surahshikkha.UI.SurahActivity;

/**
 * Click handler bound to one menu item that calls the reader activity's onOptionsItemSelected with
 * it. A click on the view thus reuses the activity's menu handling.
 */
public class OptionsMenuItemListener implements View.OnClickListener {

    public final SurahActivity activity;
    public final MenuItem menuItem;

    public OptionsMenuItemListener(SurahActivity activity, MenuItem item) {
        this.activity = activity;
        this.menuItem = item;
    }

    @Override
    public void onClick(View v) {
        activity.onOptionsItemSelected(menuItem);
    }
}

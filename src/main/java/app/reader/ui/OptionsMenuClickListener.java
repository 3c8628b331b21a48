package app.reader.ui;

import android.view.MenuItem;
import android.view.View;

import com.shahriar.surahshikkha.UI.SurahActivity;

/**
 * Click handler that passes its stored menu item to the reader activity's onOptionsItemSelected. A
 * click on the view then behaves like selecting that menu entry.
 */
public class OptionsMenuClickListener implements View.OnClickListener {
    public final SurahActivity activity;
    public final MenuItem menuItem;

    public OptionsMenuClickListener(SurahActivity activity, MenuItem item) {
        this.activity = activity;
        this.menuItem = item;
    }

    @Override
    public void onClick(View v) {
        activity.onOptionsItemSelected(menuItem);
    }
}

package app.reader.ui;

import android.view.MenuItem;
import android.view.View;

import com.shahriar.surahshikkha.UI.SurahActivity;

/**
 * Click handler that forwards a view click to the reader activity's onOptionsItemSelected with the
 * stored menu item. Clicking the view therefore runs the same handling as choosing that item.
 */
public class MenuItemClickListener implements View.OnClickListener {

    public final SurahActivity activity;
    public final MenuItem menuItem;

    public MenuItemClickListener(SurahActivity activity, MenuItem item) {
        this.activity = activity;
        this.menuItem = item;
    }

    @Override
    public void onClick(View v) {
        activity.onOptionsItemSelected(menuItem);
    }
}

/*
 * Turns a tap or long press on a language list row into a choice: the dialog closes and its
 * ValueListener, if set, gets the row position.
 */
package app.dialog;

import android.util.Log;
import android.view.View;

import app.reader.listener.ItemClickListener;

public class LanguageItemListener implements ItemClickListener {
    public final LanguageDialog dialog;

    public LanguageItemListener(LanguageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(View view, int position) {
        Log.d(LanguageItemListener.class.getSimpleName(), "Item Selected " + position);
        dialog.dismiss();
        if (dialog.listener != null) {
            dialog.listener.onValueChanged(position);
        }
    }

    /**
     * A long press does the same as a tap, but without the log line.
     */
    @Override
    public void onItemLongClick(View view, int position) {
        dialog.dismiss();
        if (dialog.listener != null) {
            dialog.listener.onValueChanged(position);
        }
    }
}

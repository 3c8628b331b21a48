/*
 * Turns a tap or long press on a start/stop list row into a choice: the dialog closes and its
 * ValueListener, if set, receives the row position.
 */
package app.dialog;

import android.util.Log;
import android.view.View;

import app.reader.listener.ItemClickListener;

public class SelectionItemListener implements ItemClickListener {

    public final StartStopSelectionDialog dialog;

    public SelectionItemListener(StartStopSelectionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(View view, int position) {
        Log.d(SelectionItemListener.class.getSimpleName(), "Item Selected " + position);
        dialog.dismiss();
        if (dialog.listener != null) {
            dialog.listener.onValueChanged(position);
        }
    }

    /**
     * A long press behaves like a tap but skips the log line.
     */
    @Override
    public void onItemLongClick(View view, int position) {
        dialog.dismiss();
        if (dialog.listener != null) {
            dialog.listener.onValueChanged(position);
        }
    }
}

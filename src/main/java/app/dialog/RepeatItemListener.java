/*
 * Turns a tap or long press on a repeat count row into a choice: the dialog closes and its
 * ValueListener, if set, receives the row position.
 */
package app.dialog;

import android.util.Log;
import android.view.View;

import app.reader.listener.ItemClickListener;

public class RepeatItemListener implements ItemClickListener {
    public final RepeatCountDialog dialog;

    public RepeatItemListener(RepeatCountDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(View view, int position) {
        Log.d(RepeatItemListener.class.getSimpleName(), "Item Selected " + position);
        dialog.dismiss();
        if (dialog.listener != null) {
            dialog.listener.onValueChanged(position);
        }
    }

    /**
     * A long press gives the same result as a tap, only without logging.
     */
    @Override
    public void onItemLongClick(View view, int position) {
        dialog.dismiss();
        if (dialog.listener != null) {
            dialog.listener.onValueChanged(position);
        }
    }
}

/*
 * Closes the start/stop selection dialog on cancel without calling its ValueListener, so no choice
 * is reported.
 */
package app.dialog;

import android.view.View;

public class SelectionCancelListener implements View.OnClickListener {

    public final StartStopSelectionDialog dialog;

    public SelectionCancelListener(StartStopSelectionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

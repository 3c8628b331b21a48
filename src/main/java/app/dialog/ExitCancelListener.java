/*
 * Closes the exit dialog when its cancel button is clicked, then notifies the dialog's completion
 * callback if one was set.
 */
package app.dialog;

import android.view.View;

public class ExitCancelListener implements View.OnClickListener {

    public final ExitDialog dialog;

    public ExitCancelListener(ExitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (dialog.callback != null) {
            dialog.callback.onCompleted();
        }
    }
}

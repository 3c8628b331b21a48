package app.dialog;

import android.view.View;

import app.reader.ui.ActivityCompletionListener;

/**
 * Cancel button handler: closes the dialog and reports completion instead of finishing the
 * activity.
 */
public class ExitCancelListener implements View.OnClickListener {

    public final ExitDialog dialog;

    public ExitCancelListener(ExitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (dialog.callback != null) {
            // Same cast as the OK path; any other callback type throws ClassCastException.
            ActivityCompletionListener callback = (ActivityCompletionListener) dialog.callback;
            callback.onCompleted();
        }
    }
}

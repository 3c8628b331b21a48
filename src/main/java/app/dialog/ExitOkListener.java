/*
 * Dismisses the exit dialog on confirm and, when a callback is set, finishes the activity that
 * callback holds.
 */
package app.dialog;

import android.view.View;

import app.reader.ui.ActivityCompletionListener;

public class ExitOkListener implements View.OnClickListener {
    public final ExitDialog dialog;

    public ExitOkListener(ExitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (dialog.callback != null) {
            // Reaching the activity needs the cast to ActivityCompletionListener.
            ActivityCompletionListener callback = (ActivityCompletionListener) dialog.callback;
            callback.activity.finish();
        }
    }
}

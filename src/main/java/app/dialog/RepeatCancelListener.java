/*
 * Dismisses the repeat count dialog on a cancel click, leaving its ValueListener uncalled so
 * nothing is reported.
 */
package app.dialog;

import android.view.View;

public class RepeatCancelListener implements View.OnClickListener {

    public final RepeatCountDialog dialog;

    public RepeatCancelListener(RepeatCountDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

/*
 * Dismisses the help dialog on an OK click and reports nothing back.
 */
package app.dialog;

import android.view.View;

public class HelpOkListener implements View.OnClickListener {
    public final HelpDialog dialog;

    public HelpOkListener(HelpDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

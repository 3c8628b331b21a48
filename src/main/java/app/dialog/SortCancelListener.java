/*
 * Closes the sort dialog on cancel without calling its ValueListener, so no choice is reported.
 */
package app.dialog;

import android.view.View;

public class SortCancelListener implements View.OnClickListener {

    public final SortDialog dialog;

    public SortCancelListener(SortDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

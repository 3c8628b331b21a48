/*
 * Dismisses the language dialog on a cancel click without calling its ValueListener, so no
 * selection is reported.
 */
package app.dialog;

import android.view.View;

public class LanguageCancelListener implements View.OnClickListener {

    public final LanguageDialog dialog;

    public LanguageCancelListener(LanguageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

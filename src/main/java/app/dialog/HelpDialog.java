/*
 * Shows a non-cancelable help dialog with a title, three body text views and one OK button, all
 * set from constructor arguments in one shared font. Only the OK button, through HelpOkListener,
 * closes it.
 */
package app.dialog;

import androidx.core.content.res.ResourcesCompat;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.shahriar.surahshikkha.R;

public class HelpDialog extends Dialog {

    public Context context;
    public String okText, title;
    /**
     * Indexed 0, 1 and 2 in onCreate, so it needs at least three entries, and any extras are not
     * shown.
     */
    public String[] bodies;

    public HelpDialog(Context context, String title, String okText, String[] bodies) {
        super(context, R.style.AlertDialogTheme);
        this.context = context;
        this.title = title;
        this.bodies = bodies;
        this.okText = okText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_help_outlined);
        setCancelable(false);

        Button ok = findViewById(R.id.help_dialog_btn_ok);

        // A single typeface is fetched once and applied to the button, the title and all three
        // bodies.
        Typeface typeface = ResourcesCompat.getFont(context, R.font.solaimanlipi);
        ok.setTypeface(typeface);
        ok.setText(okText);

        // This local shadows the title field, which is why the text comes from this.title.
        TextView title = findViewById(R.id.help_dialog_title);
        title.setTypeface(typeface);
        title.setText(this.title);

        TextView bodyContent = findViewById(R.id.helpDialogContent);
        TextView bodyBody = findViewById(R.id.helpDialogBody);
        TextView bodyFooter = findViewById(R.id.helpFooterDialogContent);

        bodyContent.setTypeface(typeface);
        bodyBody.setTypeface(typeface);
        bodyFooter.setTypeface(typeface);

        bodyContent.setText(bodies[0]);
        bodyBody.setText(bodies[1]);
        bodyFooter.setText(bodies[2]);

        ok.setOnClickListener(new HelpOkListener(this));
    }
}

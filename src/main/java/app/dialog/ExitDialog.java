/*
 * Builds a non-cancelable confirmation dialog from a layout. It fills the message and two buttons
 * with caller text in one font, and wires the buttons to ExitOkListener and ExitCancelListener.
 * Those listeners read the public callback field back from this dialog, so that field is the state
 * they share with it.
 */
package app.dialog;

import androidx.core.content.res.ResourcesCompat;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import app.reader.listener.CompletionListener;

import com.shahriar.surahshikkha.R;

public class ExitDialog extends Dialog {

    public CompletionListener callback;
    public Context context;
    public String okText, cancelText, message;

    public ExitDialog(Context context, String okText, String cancelText, String message, CompletionListener callback) {
        super(context, R.style.AlertDialogTheme);
        this.callback = callback;
        this.context = context;
        this.cancelText = cancelText;
        this.okText = okText;
        this.message = message;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exit);
        // With cancel disabled, back presses and outside touches do nothing, and only the two
        // buttons close the dialog.
        setCancelable(false);

        Button ok = findViewById(R.id.exit_dialog_btn_ok);
        Button cancel = findViewById(R.id.exit_dialog_btn_cancel);

        // One typeface is loaded once and reused for both buttons and the message.
        Typeface typeface = ResourcesCompat.getFont(context, R.font.solaimanlipi);
        cancel.setTypeface(typeface);
        ok.setTypeface(typeface);

        cancel.setText(cancelText);
        ok.setText(okText);

        TextView content = findViewById(R.id.exit_dialog_content);
        content.setTypeface(typeface);
        content.setText(message);

        ok.setOnClickListener(new ExitOkListener(this));
        cancel.setOnClickListener(new ExitCancelListener(this));
    }
}

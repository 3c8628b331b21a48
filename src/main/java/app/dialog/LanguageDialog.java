/*
 * Shows a list of strings in a RecyclerView inside a dialog and reports the tapped index to a
 * ValueListener. onCreate inflates the layout and hands the items and current selection to
 * NumberListAdapter. It attaches LanguageItemListener for taps and LanguageCancelListener for the
 * cancel button, and both listeners act on this dialog through its public fields.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.reader.gesture.RecyclerTouchListener;
import app.reader.listener.ValueListener;
import app.reader.core.adapter.NumberListAdapter;
import app.reader.util.FontUtils;

import com.shahriar.surahshikkha.LayoutManager.ScrollingLinearLayoutManager;
import com.shahriar.surahshikkha.R;

import java.util.ArrayList;

public class LanguageDialog extends Dialog {


    public RecyclerView.LayoutManager layoutManager;
    public Context context;
    public RecyclerView list = null;
    public String title, cancelText;
    public TextView titleView;
    /**
     * Index of the current choice, given to the adapter in onCreate; taps do not change it.
     */
    public int selected;
    public ValueListener listener;
    public ArrayList<String> items;

    public LanguageDialog(Context context, String title, String cancelText, ArrayList<String> items, int selected, ValueListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.items = items;
        this.selected = selected;
        this.cancelText = cancelText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set first so the findViewById calls below can find their views.
        setContentView(R.layout.language_dialog_layout);
        list = findViewById(R.id.dlg_list_items);

        // With a null title the title view is never looked up, so titleView stays null and the
        // layout's own text remains.
        if (title != null) {
            titleView = findViewById(R.id.id_dialog_title);
            titleView.setTypeface(FontUtils.getTypeface(context));
            titleView.setText(title);
        }

        layoutManager = new ScrollingLinearLayoutManager(context, 5);
        list.setLayoutManager(layoutManager);
        NumberListAdapter adapter = new NumberListAdapter(context, items, selected, 0);
        list.setAdapter(adapter);
        list.addOnItemTouchListener(new RecyclerTouchListener(context, list, new LanguageItemListener(this)));

        Button cancel = findViewById(R.id.lng_dlg_btn_cancel);
        cancel.setTypeface(FontUtils.getTypeface(context));
        cancel.setText(cancelText);

        cancel.setOnClickListener(new LanguageCancelListener(this));
    }
}

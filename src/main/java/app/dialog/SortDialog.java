/*
 * Presents sort options as a RecyclerView list in a dialog and reports the tapped index to a
 * ValueListener. onCreate inflates the layout, gives the items and current selection to
 * SimpleListAdapter, and attaches SortItemListener for row taps and SortCancelListener for the
 * cancel button. Both listeners work through this dialog's public fields.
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
import app.reader.core.adapter.SimpleListAdapter;
import app.reader.util.FontUtils;

import com.shahriar.surahshikkha.LayoutManager.ScrollingLinearLayoutManager;
import com.shahriar.surahshikkha.R;

import java.util.ArrayList;

public class SortDialog extends Dialog {

    public RecyclerView.LayoutManager layoutManager;
    public Context context;
    public RecyclerView list = null;
    public String title, cancelText;
    public TextView titleView;
    /**
     * Index of the current choice, passed to SimpleListAdapter in onCreate; a tap does not change
     * it.
     */
    public int selected;
    public ValueListener listener;
    public ArrayList<String> items;

    public SortDialog(Context context, String title, String cancelText, ArrayList<String> items, int selected, ValueListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.cancelText = cancelText;
        this.items = items;
        this.selected = selected;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.sort_dialog_layout);
        list = findViewById(R.id.dlg_list_items);

        // When the title is null the title view is left untouched, and titleView stays null.
        if (title != null) {
            titleView = findViewById(R.id.id_dialog_title);
            titleView.setTypeface(FontUtils.getTypeface(context));
            titleView.setText(title);
        }

        layoutManager = new ScrollingLinearLayoutManager(context, 5);
        list.setLayoutManager(layoutManager);
        SimpleListAdapter adapter = new SimpleListAdapter(context, items, selected);
        list.setAdapter(adapter);
        list.addOnItemTouchListener(new RecyclerTouchListener(context, list, new SortItemListener(this)));

        // This dialog's cancel button uses id dlg_btn_cancel, unlike lng_dlg_btn_cancel in the
        // language and repeat layouts.
        Button cancel = findViewById(R.id.dlg_btn_cancel);
        cancel.setTypeface(FontUtils.getTypeface(context));
        cancel.setText(cancelText);

        cancel.setOnClickListener(new SortCancelListener(this));
    }
}

/*
 * Lets the user pick an entry from a RecyclerView list in a dialog, reporting the tapped index to
 * a ValueListener through SelectionItemListener, while SelectionCancelListener only closes it.
 * onCreate builds the list with SimpleListAdapter and keeps the layout manager. scrollToSelection
 * later scrolls the selected row into view through that layout manager, so it must run after
 * onCreate.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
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

public class StartStopSelectionDialog extends Dialog {

    public RecyclerView.LayoutManager layoutManager;
    public Context context;
    public RecyclerView list = null;
    public String title, cancelText;
    public TextView titleView;
    /**
     * Current choice index, given to the adapter and used by scrollToSelection; taps leave it
     * unchanged.
     */
    public int selected;
    public ValueListener listener;
    public ArrayList<String> items;

    public StartStopSelectionDialog(Context context, String title, String cancelText, ArrayList<String> items, int selected, ValueListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.cancelText = cancelText;
        this.items = items;
        this.selected = selected;
    }

    // Scrolls the list near the selected item, clamped to the ends of the list.
    public void scrollToSelection() {
        // list and its adapter are read before the layoutManager check, so this must be called
        // only after onCreate.
        int listItemCount = list.getAdapter().getItemCount();
        if (layoutManager != null) {
            int position;
            // With 20 items, selected 1 gives 0, selected 10 gives 9, and selected 17 or more
            // gives 19.
            if (selected < 3) {
                position = 0;
            } else if (selected < listItemCount - 3)
                position = selected - 1;
            else position = listItemCount - 1;
            layoutManager.scrollToPosition(position);
        } else {
            Log.d("", "mLayoutManager is null");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.start_stop_selection_layout);
        list = findViewById(R.id.dlg_list_items);

        // A null title skips the lookup, so titleView stays null and the layout's own title text
        // shows.
        if (title != null) {
            titleView = findViewById(R.id.id_dialog_title);
            titleView.setTypeface(FontUtils.getTypeface(context));
            titleView.setText(title);
        }

        // Kept in a field because scrollToSelection scrolls through it.
        layoutManager = new ScrollingLinearLayoutManager(context, 5);
        list.setLayoutManager(layoutManager);
        SimpleListAdapter adapter = new SimpleListAdapter(context, items, selected);
        list.setAdapter(adapter);
        list.addOnItemTouchListener(new RecyclerTouchListener(context, list, new SelectionItemListener(this)));

        Button cancel = findViewById(R.id.dlg_btn_cancel);
        cancel.setTypeface(FontUtils.getTypeface(context));
        cancel.setText(cancelText);

        cancel.setOnClickListener(new SelectionCancelListener(this));
    }
}

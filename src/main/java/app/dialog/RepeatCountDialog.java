/*
 * Offers a scrolling list of repeat counts in a dialog and reports the tapped index to a
 * ValueListener through RepeatItemListener, while RepeatCancelListener only closes it. onCreate
 * creates the list, layout manager and adapter. scrollToSelection then uses that layout manager
 * and the adapter's item count to bring the selected row into view, so it works only after
 * onCreate has run.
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
import app.reader.core.adapter.NumberListAdapter;
import app.reader.util.FontUtils;

import com.shahriar.surahshikkha.LayoutManager.ScrollingLinearLayoutManager;
import com.shahriar.surahshikkha.R;

import java.util.ArrayList;

public class RepeatCountDialog extends Dialog {

    public RecyclerView.LayoutManager layoutManager;
    public Context context;
    public RecyclerView list = null;
    public String title, cancelText;
    public TextView titleView;
    /**
     * Current choice index, given to NumberListAdapter and used by scrollToSelection; a tap does
     * not update it.
     */
    public int selected;
    public ValueListener listener;
    public ArrayList<String> items;

    public RepeatCountDialog(Context context, String title, String cancelText, ArrayList<String> items, int selected, ValueListener listener) {
        super(context);
        this.context = context;

        this.title = title;
        this.cancelText = cancelText;
        this.selected = selected;
        this.listener = listener;
        this.items = items;
    }

    // Scrolls the list near the selected item, clamped to the ends of the list.
    public void scrollToSelection() {
        // Before onCreate the layout manager is null, so the method only logs, and list is read
        // only inside this branch.
        if (layoutManager != null) {
            int position;
            // With getItemCount() returning 20: selected 2 gives 0, selected 10 gives 7, and selected 18
            // gives 19.
            if (selected < 4) {
                // This keeps selected - 3 from going negative for selections 0 to 3.
                position = 0;
            } else if (selected > list.getAdapter().getItemCount() - 3) {
                // Selections near the end clamp to the last row, so the scroll target never points
                // past the adapter.
                position = list.getAdapter().getItemCount() - 1;
            } else {
                position = selected - 3;
            }
            layoutManager.scrollToPosition(position);
        } else {
            Log.d("", "mLayoutManager is null");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter gets only the context, items and selection, so it can be built before the
        // layout is set.
        NumberListAdapter adapter = new NumberListAdapter(context, items, selected, 1);

        setContentView(R.layout.repeat_count_dialog_layout);
        list = findViewById(R.id.dlg_list_items);

        if (title != null) {
            titleView = findViewById(R.id.id_dialog_title);
            titleView.setTypeface(FontUtils.getTypeface(context));
            titleView.setText(title);
        }
        layoutManager = new ScrollingLinearLayoutManager(context, 1);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        list.addOnItemTouchListener(new RecyclerTouchListener(context, list, new RepeatItemListener(this)));

        Button cancel = findViewById(R.id.lng_dlg_btn_cancel);
        cancel.setTypeface(FontUtils.getTypeface(context));
        cancel.setText(cancelText);

        cancel.setOnClickListener(new RepeatCancelListener(this));
    }
}

/*
 * Binds each string to a row inflated from list_item, whose root the bind casts to TextView, and
 * gives the row at index selected a highlight colour. Subclasses change the shown text only
 * through label.
 */
package app.reader.core.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.reader.util.FontUtils;

import com.shahriar.surahshikkha.R;

import java.util.ArrayList;

/**
 * A list of strings, one row each, with the selected row marked.
 */
public class SimpleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList<String> items;
    public final int selected;

    public SimpleListAdapter(Context context, ArrayList<String> items, int selected) {
        this.context = context;
        this.items = items;
        this.selected = selected;
    }

    /**
     * Subclasses override this to change what a row shows without touching the binding.
     */
    public String label(int position) {
        return items.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView text = (TextView) holder.itemView;
        text.setTypeface(FontUtils.getTypeface(context));
        text.setText(label(position));
        // Rows are recycled, so a row that once showed the selected position must be reset to
        // transparent when it shows another one.
        text.setBackgroundColor(position == selected ? context.getColor(R.color.selected_row) : Color.TRANSPARENT);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

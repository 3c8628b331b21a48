/*
 * Inflates surah_item rows and fills them from a list of SortableVerse in list order, so an
 * adapter position is the same index as in that list. The locale is fixed when the adapter is
 * built. DashboardActivity builds a new adapter after every sort and locale change, which is how
 * new digits reach the grid.
 */
package app.reader.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.reader.util.FontUtils;
import app.surah.SortableVerse;

import com.shahriar.surahshikkha.R;

import java.util.List;
import java.util.Locale;

/**
 * The dashboard's grid: each surah's number in the locale's digits, its name and its Bangla name.
 */
public class SurahAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<SortableVerse> surahs;
    public final Locale locale;

    public SurahAdapter(Context context, List<SortableVerse> surahs, Locale locale) {
        this.context = context;
        this.surahs = surahs;
        this.locale = locale;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated row.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.surah_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SortableVerse surah = surahs.get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.surah_number)).setText(FontUtils.formatNumber(surah.number, locale));
        ((TextView) view.findViewById(R.id.surah_name)).setText(surah.name);
        TextView translation = view.findViewById(R.id.surah_translation);
        // Only the translation text gets the bundled font; the number and name keep the layout's
        // own.
        translation.setTypeface(FontUtils.getTypeface(context));
        translation.setText(surah.translation);
    }

    @Override
    public int getItemCount() {
        return surahs.size();
    }
}

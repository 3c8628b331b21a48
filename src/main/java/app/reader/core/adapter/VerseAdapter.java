/*
 * Fills verse_item rows from a list of VerseRecord. The two flags, which SurahActivity reads from
 * settings, hide the Bangla or English text on every row alike. SurahActivity also reads
 * getVerseCount to size its verse pickers.
 */
package app.reader.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.reader.util.FontUtils;
import app.surah.VerseRecord;

import com.shahriar.surahshikkha.R;

import java.util.List;

/**
 * The surah screen's verse rows: the Arabic text, and the Bangla and English rows where shown.
 */
public class VerseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<VerseRecord> verses;
    /**
     * Fixed for the adapter's life, so a changed setting needs a new adapter to show.
     */
    public final boolean bangla, english;

    public VerseAdapter(Context context, List<VerseRecord> verses, boolean bangla, boolean english) {
        this.context = context;
        this.verses = verses;
        this.bangla = bangla;
        this.english = english;
    }

    /**
     * Returns the same number as getItemCount; SurahActivity uses it to build its verse labels and
     * to bound setNextLoop.
     */
    public int getVerseCount() {
        return verses.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.verse_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VerseRecord verse = verses.get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.arabic_text)).setText(verse.arabic);
        TextView banglaText = view.findViewById(R.id.bangla_text);
        banglaText.setTypeface(FontUtils.getTypeface(context));
        banglaText.setText(verse.bangla);
        // Set on every bind, and GONE rather than INVISIBLE, so a hidden translation takes no
        // height in the row.
        banglaText.setVisibility(bangla ? View.VISIBLE : View.GONE);
        TextView englishText = view.findViewById(R.id.english_text);
        englishText.setText(verse.english);
        englishText.setVisibility(english ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return verses.size();
    }
}

/*
 * Fills verse rows from string arrays named after the page's number and takes its timings from
 * getVerseOffsets, which a subclass supplies. Rows and timings therefore share one index.
 */
package app.surah;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;

/**
 * A surah page: its sortable description, its recording, its verse rows and their start times.
 * Subclasses set sortable.number before calling loadVerses and loadTimings.
 */
public abstract class ReaderPage {
    public final Context context;
    public final SortableVerse sortable = new SortableVerse();
    public int audioRes;
    public ArrayList<VerseRecord> verses;
    public int[] timings;

    public ReaderPage(Context context) {
        this.context = context;
    }

    /**
     * Ascending start times in milliseconds, one a verse row, closed by Integer.MAX_VALUE.
     */
    public abstract int[] getVerseOffsets();

    /**
     * Reads one row a range of the verse offsets from the string arrays s_N_arabic, s_N_bangla and
     * s_N_english, N being the surah's number.
     */
    public void loadVerses() {
        String[] arabic = texts("arabic"), bangla = texts("bangla"), english = texts("english");
        verses = new ArrayList<>();
        // There is one row fewer than there are offsets, because the last offset only closes the
        // final range: five offsets give four rows.
        for (int i = 0; i < getVerseOffsets().length - 1; i++) {
            verses.add(new VerseRecord(i, arabic[i], bangla[i], english[i]));
        }
    }

    public String[] texts(String language) {
        Resources resources = context.getResources();
        // The name is built from the number: surah 36 and "english" give s_36_english. If no such
        // array exists, getStringArray throws.
        return resources.getStringArray(resources.getIdentifier("s_" + sortable.number + "_" + language,
                "array", context.getPackageName()));
    }

    public void loadTimings() {
        // timings is the very array getVerseOffsets returns, so index i is row i's start time.
        timings = getVerseOffsets();
    }
}

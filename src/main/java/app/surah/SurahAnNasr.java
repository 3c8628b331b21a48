/*
 * Sets up one ReaderPage: names and numbers for sorting, its audio resource, loaded verses and
 * timings, and a fixed offset table returned by getVerseOffsets.
 */
package app.surah;

import android.content.Context;

import com.shahriar.surahshikkha.R;

public class SurahAnNasr extends ReaderPage {

    public final int[] verseOffsets = {
            0, 7250, 14954, 23654, 34000, Integer.MAX_VALUE
    };

    @Override
    public int[] getVerseOffsets() {
        return verseOffsets;
    }

    public SurahAnNasr(Context context) {
        super(context);

        sortable.name = context.getString(R.string.surah_an_nasr);
        sortable.translation = context.getString(R.string.bn_surah_an_nasr);
        sortable.number = 110;
        sortable.revelationOrder = 114;

        sortable.setSortable(false);
        audioRes = R.raw.s_110;
        loadVerses();
        loadTimings();
        // Set after loadVerses, since it counts the verses that call filled.
        sortable.count = verses.size();
    }
}

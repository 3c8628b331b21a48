/*
 * Prepares one ReaderPage by filling its sort metadata, choosing its audio resource, and loading
 * verses and timings, with getVerseOffsets returning a fixed table.
 */
package app.surah;

import android.content.Context;

import com.shahriar.surahshikkha.R;

public class SurahAshSharh extends ReaderPage {

    /**
     * Eleven ascending values from 0 to Integer.MAX_VALUE, so consecutive pairs cover every
     * non-negative int.
     */
    public final int[] verseOffsets = {
            0, 6830, 10536, 15209, 21043, 24657, 29400, 33830,
            38300, 42000, Integer.MAX_VALUE
    };

    @Override
    public int[] getVerseOffsets() {
        return verseOffsets;
    }

    public SurahAshSharh(Context context) {
        super(context);

        sortable.name = context.getString(R.string.surah_as_sharh);
        sortable.translation = context.getString(R.string.bn_surah_as_sharh);
        sortable.number = 94;
        sortable.revelationOrder = 12;

        sortable.setSortable(false);
        audioRes = R.raw.s_94;
        loadVerses();
        loadTimings();
        sortable.count = verses.size();
    }
}

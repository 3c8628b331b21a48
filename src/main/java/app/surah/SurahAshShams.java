/*
 * Configures a single ReaderPage with sort names and numbers and an audio resource. It loads
 * verses and timings and exposes a fixed offset table through getVerseOffsets.
 */
package app.surah;

import android.content.Context;

import com.shahriar.surahshikkha.R;

public class SurahAshShams extends ReaderPage {

    /**
     * Starts at 0 and ends at Integer.MAX_VALUE, so consecutive pairs of these values cover every
     * non-negative int.
     */
    public final int[] verseOffsets = {
            0,
            7250, 11025, 14800, 19442, 23462, 28743, 32200, 36570, 41820, 46450,
            51050, 55150, 59508, 66950, 78684, 83000, Integer.MAX_VALUE
    };

    @Override
    public int[] getVerseOffsets() {
        return verseOffsets;
    }

    public SurahAshShams(Context context) {
        super(context);

        sortable.name = context.getString(R.string.surah_ash_shams);
        sortable.translation = context.getString(R.string.bn_surah_ash_shams);
        sortable.number = 91;
        sortable.revelationOrder = 26;

        sortable.setSortable(false);
        audioRes = R.raw.s_91;
        loadVerses();
        loadTimings();
        sortable.count = verses.size();
    }
}

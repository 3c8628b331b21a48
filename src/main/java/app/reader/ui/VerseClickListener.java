package app.reader.ui;

import android.view.View;
import android.widget.Toast;

import app.surah.VerseRecord;
import app.reader.listener.ItemClickListener;

import com.shahriar.surahshikkha.R;
import com.shahriar.surahshikkha.UI.SurahActivity;
import app.reader.util.FontUtils;

/**
 * Item click handler for the reader's verse list. A tap toasts the verse number and makes that
 * verse the one-verse range. It then scrolls to the verse and seeks the audio there. Long presses
 * do nothing.
 */
public class VerseClickListener implements ItemClickListener {
    public final SurahActivity activity;

    public VerseClickListener(SurahActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.manualSelection=true;
        // The adapter position indexes verses directly, while the toast shows the record's own
        // number formatted for the activity's locale.
        VerseRecord verseRecord = activity.verseAdapter.verses.get(position);
        FontUtils.showToast(activity,
                activity.getString(R.string.selected_verse_no) + " " +
                        FontUtils.formatNumber(verseRecord.number, activity.locale),
                Toast.LENGTH_SHORT);
        activity.setStartVerse(position);
        SurahActivity.scrollToVerse(activity,position);
        SurahActivity.seekToVerse(activity,position);
        // End is position + 1, the same one-verse range that ProgressSeekListener sets, so tapping
        // position 3 selects start 3 and end 4.
        activity.setEndVerse(position + 1);
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}

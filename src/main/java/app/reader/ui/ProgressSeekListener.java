package app.reader.ui;

import android.util.Log;
import android.widget.SeekBar;

import com.shahriar.surahshikkha.UI.SurahActivity;

/**
 * Seek bar callback that turns a user drag into a single-verse selection in the reader. The
 * activity's timing helper maps the progress to a verse index, which is clamped to the last verse.
 * That index then sets start and end, scrolls the list and seeks the audio.
 */
public class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final SurahActivity activity;

    public ProgressSeekListener(SurahActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set by code, for example during playback, is ignored here, so only user drags
        // move the selection.
        if (fromUser) {
            // The manual-selection flag is raised before the range changes, as VerseClickListener
            // also does on a tap.
            activity.manualSelection = true;
            int absProgress = activity.timingHelper.findIndex(progress,
                    activity.timings);
            Log.i(ProgressSeekListener.class.getSimpleName(),
                    "Find index " + absProgress + " Progress " + progress + " verseCount " + activity.verseAdapter.getVerseCount());
            // Never go past the last verse
            int verseCount = activity.verseAdapter.getVerseCount();
            if (absProgress >= verseCount) {
                absProgress = verseCount - 1;
            }
            // The range is always one verse, with end equal to start + 1. For example, index 12
            // with 10 verses is clamped to start 9 and end 10.
            activity.setStartVerse(absProgress);
            activity.setEndVerse(absProgress + 1);
            SurahActivity.scrollToVerse(activity,absProgress);
            SurahActivity.seekToVerse(activity,absProgress);
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}

/*
 * Periodic check that loops a verse range in the reader's media player. When the repeat limit is
 * above one, it moves to the next loop once the count is used up. When playback passes loopEnd, it
 * seeks back to loopStart. It reschedules itself only while the player is playing.
 */
package app.reader.ui;

import android.util.Log;

import com.shahriar.surahshikkha.UI.SurahActivity;

public class LoopPlaybackRunnable implements Runnable {
    public final SurahActivity activity;

    public LoopPlaybackRunnable(SurahActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A max repeat count of 1 or less skips all looping and only reschedules.
        if (activity.maxRepeatCount > 1) {
            if (activity.loopCount >= activity.maxRepeatCount) {
                Log.d(LoopPlaybackRunnable.class.getSimpleName(), "Set Next Loop Count");
                activity.setNextLoop();
            }
            // Seeking back happens only while loopEnd is within loopLimit.
            if (activity.loopEnd <= activity.loopLimit) {
                // Jump back to the loop start once the end is reached and repeats remain
                if (activity.mediaPlayer.getCurrentPosition() >= activity.loopEnd && activity.loopCount < activity.maxRepeatCount) {
                    activity.mediaPlayer.seekTo(activity.loopStart);
                    Log.d(LoopPlaybackRunnable.class.getSimpleName(), "Loop Count ++ " + activity.loopCount);
                    activity.loopCount++;
                    // The pause, 100 ms sleep and restart run on the thread executing this
                    // runnable, which stays blocked for that time.
                    try {
                        if (activity.mediaPlayer.isPlaying()) {
                            activity.mediaPlayer.pause();
                            Thread.sleep(100);
                            activity.mediaPlayer.start();
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

        }
        // Once playback stops, no further check is scheduled, so the loop ends with playback.
        if (activity.mediaPlayer.isPlaying())
            activity.scheduleUpdate();
    }
}

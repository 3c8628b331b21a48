package app.reader.ui;

import com.shahriar.surahshikkha.UI.DashboardActivity;

import app.reader.audio.AudioController;

/**
 * Deferred check that resumes the pending surah at the pending position once the dashboard's audio
 * controller exists and reports ready. Otherwise it does nothing and does not reschedule itself.
 */
public class PlaybackCheckRunnable implements Runnable {
    public final DashboardActivity activity;

    public PlaybackCheckRunnable(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AudioController audioController = activity.audioController;
        if (audioController != null && audioController.isReady()) {
            DashboardActivity.resumePlayback(activity, DashboardActivity.pendingSurah, DashboardActivity.pendingPosition);
        }
    }
}

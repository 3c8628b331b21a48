/*
 * Keeps at most one MediaPlayer for the context and replaces it on every play call. This way a new
 * recording never overlaps the previous one, which is released first.
 */
package app.reader.audio;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays one recording at a time outside a surah screen.
 */
public class AudioController {
    public final Context context;
    public MediaPlayer player;

    public AudioController(Context context) {
        this.context = context;
    }

    /**
     * Ready to take a recording: nothing is playing.
     */
    public boolean isReady() {
        return player == null || !player.isPlaying();
    }

    public void play(int audioRes, int position) {
        stop();
        player = MediaPlayer.create(context, audioRes);
        // The seek comes before start, so sound begins at position, in milliseconds, rather than
        // at the beginning.
        player.seekTo(position);
        player.start();
    }

    public void stop() {
        if (player != null) {
            player.release();
            // Nulling the field makes isReady true again, and makes a second stop call do nothing.
            player = null;
        }
    }
}

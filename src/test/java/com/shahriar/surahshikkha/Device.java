/*
 * Walks every surah number from 1 to 114, asks the factory for its page and, for each page that
 * exists, opens its raw audio resource with the Java sound API to get frame count and rate. The
 * length is stored with ShadowMediaPlayer under an android.resource address of package name and
 * resource id, with no preparation delay.
 */
package com.shahriar.surahshikkha;

import android.content.Context;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.BufferedInputStream;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import app.reader.factory.ModeFactory;
import app.surah.ReaderPage;

/**
 * The device's part under Robolectric, whose MediaPlayer reads no file: tells it each recording's
 * length, read from the recording itself.
 */
public class Device {

    public static void registerRecordings(Context context) throws Exception {
        for (int number = 1; number <= 114; number++) {
            ReaderPage page = ModeFactory.getInstance(context).createPage(String.valueOf(number));
            // Numbers without a page, such as 1, give null.
            if (page == null) {
                continue;
            }
            try (AudioInputStream in = AudioSystem.getAudioInputStream(
                    new BufferedInputStream(context.getResources().openRawResource(page.audioRes)))) {
                // Frames times 1000 over frames per second: 88200 frames at 44100 per second give
                // 2000 ms.
                int length = (int) (in.getFrameLength() * 1000 / in.getFormat().getFrameRate());
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                        + context.getPackageName() + "/" + page.audioRes), new ShadowMediaPlayer.MediaInfo(length, 0));
            }
        }
    }
}

/*
 * Maps a playback position to the verse row playing.
 */
package app.reader.util;

public class TimingHelper {

    /**
     * The index of the verse range [timings[i], timings[i + 1]) that holds position; positions past
     * the last start time fall in the last range.
     */
    public int findIndex(int position, int[] timings) {
        int index = 0;
        // Stopping at length - 2 keeps the closing entry out: with {0, 4000, 9000, MAX}, position
        // 9500 returns 2.
        while (index < timings.length - 2 && position >= timings[index + 1]) {
            index++;
        }
        return index;
    }
}

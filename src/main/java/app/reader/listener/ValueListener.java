/*
 * Single callback that reports a newly picked integer value.
 */
package app.reader.listener;

public interface ValueListener {
    void onValueChanged(int val);
}

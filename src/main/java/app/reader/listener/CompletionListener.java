/*
 * Callback a dialog calls once its work is finished.
 */
package app.reader.listener;

/**
 * Told when a dialog's work is done without finishing its activity.
 */
public interface CompletionListener {
    void onCompleted();
}

/*
 * Completion callback that holds a dashboard activity. Its onCompleted body is empty, so a
 * completion event changes nothing here.
 */
package app.reader.ui;

import com.shahriar.surahshikkha.UI.DashboardActivity;

import app.reader.listener.CompletionListener;

public class ActivityCompletionListener implements CompletionListener {

    public final DashboardActivity activity;

    public ActivityCompletionListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }
}

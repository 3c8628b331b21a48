/*
 * Prepares each screen test alike: before every test the recordings' lengths are registered with
 * the media player shadow, the static pending surah is cleared and a resumed dashboard is built.
 * Subclasses then act as a user would, through touch events, menu clicks and steps of the main
 * looper's clock, and read back the shared preferences the app writes. openSurah is what fills
 * surahController, so a test that pauses the surah screen must open one first.
 */
package com.shahriar.surahshikkha;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shahriar.surahshikkha.UI.DashboardActivity;
import com.shahriar.surahshikkha.UI.SurahActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * What the tests share: the app started from its launcher as a user finds it, taps and the clock.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public Context context;
    public ActivityController<DashboardActivity> dashboardController;
    public DashboardActivity dashboard;
    public ActivityController<SurahActivity> surahController;

    @Before
    public void startApp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        Device.registerRecordings(context);
        // The field is static, so a value left by an earlier test would otherwise reach this
        // test's dashboard.
        DashboardActivity.pendingSurah = null;
        startDashboard();
    }

    public void startDashboard() {
        // Calling this again, as tests do to mimic the next start, gives a fresh activity that
        // reads the saved settings anew; the old controller is not destroyed, only replaced.
        dashboardController = Robolectric.buildActivity(DashboardActivity.class).setup();
        dashboard = dashboardController.get();
        idle(0);
    }

    public SharedPreferences saved() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void idle(long millis) {
        // idleFor moves the clock on by millis and runs every task due by then; with 0 it runs
        // only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A finger's tap at the view's centre, through the window that shows it. */
    public static void tap(View view, Object window) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The location in the window plus half the size gives the centre, in the coordinates
        // dispatchTouchEvent expects.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(time, time + 40, MotionEvent.ACTION_UP, x, y, 0);
        // Dispatching through the window lets the view tree hit-test the point, so touch-driven
        // views such as a seek bar react; any window that is not a Dialog is cast to Activity.
        for (MotionEvent event : new MotionEvent[]{down, up}) {
            if (window instanceof Dialog) {
                ((Dialog) window).dispatchTouchEvent(event);
            } else {
                ((Activity) window).dispatchTouchEvent(event);
            }
        }
        idle(0);
    }

    /** Taps the row at position of the latest dialog's list and returns the dialog. */
    public static Dialog tapDialogRow(int position) {
        // Pending work runs first so the list has laid out its rows; a row not laid out gives a
        // null view holder and the tap throws.
        idle(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.dlg_list_items);
        tap(list.findViewHolderForAdapterPosition(position).itemView, dialog);
        return dialog;
    }

    /** A layout manager that only notes the position a dialog scrolls to. */
    public LinearLayoutManager scrollRecorder(int[] scrolled) {
        return new LinearLayoutManager(context) {
            @Override
            public void scrollToPosition(int position) {
                scrolled[0] = position;
            }
        };
    }

    /** Taps the surah at position of the dashboard's grid and starts the screen it asks for. */
    public SurahActivity openSurah(int position) {
        tap(dashboard.grid.findViewHolderForAdapterPosition(position).itemView, dashboard);
        // The shadow only records the started activity, so its intent is built into a new
        // controller here.
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        surahController = Robolectric.buildActivity(SurahActivity.class, intent).setup();
        idle(0);
        return surahController.get();
    }
}

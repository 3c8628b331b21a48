/*
 * A vertical LinearLayoutManager that changes only smooth scrolls. Each smoothScrollToPosition
 * builds its own scroller whose time per pixel is divided by speed.
 */
package com.shahriar.surahshikkha.LayoutManager;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list whose smooth scrolls run speed times as fast as RecyclerView's default.
 */
public class ScrollingLinearLayoutManager extends LinearLayoutManager {
    public final int speed;

    public ScrollingLinearLayoutManager(Context context, int speed) {
        super(context, VERTICAL, false);
        this.speed = speed;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // The base value is milliseconds per pixel, so dividing by 2 halves the time and
                // doubles the speed. Plain scrollToPosition is not affected.
                return super.calculateSpeedPerPixel(displayMetrics) / speed;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}

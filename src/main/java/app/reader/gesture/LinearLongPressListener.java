/*
 * Gesture callback for a linear RecyclerView. A long press on an item reports that child and its
 * adapter position to the listener. A single tap-up returns true, so the owning
 * RecyclerTouchListener treats it as a click.
 */
package app.reader.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.reader.listener.ItemClickListener;

public class LinearLongPressListener extends GestureDetector.SimpleOnGestureListener{
    public final RecyclerView recyclerView;
    public final ItemClickListener itemListener;
    public LinearLongPressListener(RecyclerTouchListener touchListener, RecyclerView recyclerView,
                            ItemClickListener listener){
        this.recyclerView=recyclerView;
        this.itemListener=listener;

    }

    @Override
    public void onLongPress(MotionEvent e) {
        View child=recyclerView.findChildViewUnder(e.getX(),e.getY());
        // Presses between children, or with no listener, report nothing.
        if(child!=null && itemListener!=null)
            itemListener.onItemLongClick(child,recyclerView.getChildAdapterPosition(child));
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }
}

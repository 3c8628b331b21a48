/*
 * Gesture callback for a grid RecyclerView. A long press finds the child view under the touch
 * point and reports it with its adapter position to the item listener. A single tap-up returns
 * true, which the owning touch listener treats as a click.
 */
package app.reader.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.reader.listener.ItemClickListener;

public class GridLongPressListener extends GestureDetector.SimpleOnGestureListener{
    public final RecyclerView recyclerView;
    public final ItemClickListener itemListener;
    public GridLongPressListener(GridTouchListener touchListener, RecyclerView recyclerView,
                          ItemClickListener listener){
        this.recyclerView=recyclerView;
        this.itemListener=listener;

    }

    @Override
    public void onLongPress(MotionEvent e) {
        View child=recyclerView.findChildViewUnder(e.getX(),e.getY());
        // Nothing is reported when the press lands between children or no listener was given.
        if(child!=null && itemListener!=null)
            itemListener.onItemLongClick(child,recyclerView.getChildAdapterPosition(child));
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }
}

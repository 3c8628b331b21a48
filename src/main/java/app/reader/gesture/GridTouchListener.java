/*
 * Intercepts touches on a grid RecyclerView and turns taps on items into click callbacks. Each
 * event goes to a GestureDetector backed by GridLongPressListener, which reports long presses on
 * its own. When the detector reports an event handled, as it does on a single tap-up, the child
 * under the touch gets onItemClick.
 */
package app.reader.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.reader.listener.ItemClickListener;

public class GridTouchListener implements RecyclerView.OnItemTouchListener {
    public GestureDetector gestureDetector;
    public ItemClickListener itemListener;
    public GridTouchListener(Context context, RecyclerView recyclerView,
                             ItemClickListener listener){
        itemListener=listener;
        gestureDetector=new GestureDetector(context,new
                GridLongPressListener(this,recyclerView,listener));
    }
    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
        View child=view.findChildViewUnder(event.getX(),event.getY());
        // The checks short-circuit, so the detector only sees events that land on a child.
        if(child!=null && itemListener!=null && gestureDetector.onTouchEvent(event)){
            itemListener.onItemClick(child,view.getChildAdapterPosition(child));
        }
        // Returning false leaves the gesture unclaimed, so the RecyclerView still scrolls and its
        // children still receive touches.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent event) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}

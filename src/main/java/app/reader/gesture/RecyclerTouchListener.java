/*
 * Intercepts touches on a linear RecyclerView and turns item taps into onItemClick calls. Each
 * event is fed to a GestureDetector built on LinearLongPressListener, which handles long presses.
 * When the detector reports the event handled, as on a single tap-up, the child under the touch is
 * reported with its adapter position.
 */
package app.reader.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.reader.listener.ItemClickListener;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    public GestureDetector gestureDetector;
    public ItemClickListener itemListener;
    public RecyclerTouchListener(Context context, RecyclerView recyclerView,
                                 ItemClickListener listener){
        itemListener=listener;
        gestureDetector=new GestureDetector(context,new
                LinearLongPressListener(this,recyclerView,listener));
    }
    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
        View child=view.findChildViewUnder(event.getX(),event.getY());
        // Because of short-circuiting, the detector only receives events that fall on a child
        // view.
        if(child!=null && itemListener!=null && gestureDetector.onTouchEvent(event)){
            itemListener.onItemClick(child,view.getChildAdapterPosition(child));
        }
        // Always returning false never takes over the gesture, so scrolling and child touch
        // handling keep working.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent event) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}

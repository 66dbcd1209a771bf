package androidx.recyclerview.widget;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

// Stands in for ItemTouchHelper's item touch listener: the list hands it its touches; a sideways drag
// past the touch slop takes a row, which then follows the finger until it is let go.
public class z_2 {

    final d0_2 helper;

    z_2(d0_2 helper) {
        this.helper = helper;
    }

    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        d0_2 h = helper;
        if (h.y != null) {
            h.y.onTouchEvent(e);
        }
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            h.x = e.getPointerId(0);
            h.downX = e.getX();
            h.downY = e.getY();
            if (h.t != null) {
                h.t.recycle();
            }
            h.t = VelocityTracker.obtain();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            h.x = -1;
            h.release(action == MotionEvent.ACTION_UP);
        } else if (action == MotionEvent.ACTION_MOVE && h.x != -1 && h.w == null) {
            float dx = e.getX() - h.downX, dy = e.getY() - h.downY;
            if (Math.abs(dx) > h.q && Math.abs(dx) > Math.abs(dy)) {
                View child = recyclerView.findChildViewUnder(h.downX, h.downY);
                RecyclerView.ViewHolder holder = child == null ? null : recyclerView.holderFor(child);
                if (holder != null) {
                    h.w = holder;
                    h.downX += dx > 0 ? h.q : -h.q;
                }
            }
        }
        if (h.t != null) {
            h.t.addMovement(e);
        }
        return h.w != null;
    }

    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        d0_2 h = helper;
        if (h.y != null) {
            h.y.onTouchEvent(e);
        }
        if (h.t != null) {
            h.t.addMovement(e);
        }
        if (h.x == -1) {
            return;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (h.w != null) {
                    h.dX = e.getX() - h.downX;
                    h.m.c(recyclerView, h.w, h.dX, 0f, true);
                }
                break;
            case MotionEvent.ACTION_UP:
                h.x = -1;
                h.release(true);
                break;
            case MotionEvent.ACTION_CANCEL:
                h.x = -1;
                h.release(false);
                break;
            default:
                break;
        }
    }
}

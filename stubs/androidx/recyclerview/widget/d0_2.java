package androidx.recyclerview.widget;

import android.view.VelocityTracker;
import android.view.View;

import java.util.ArrayList;

import gesture.TouchGestureDetector;

// Stands in for AndroidX ItemTouchHelper (swipe only) under its obfuscated fields, which the app sets
// itself when it attaches the helper: r the list, m the callback, A its touch listener, p the rows
// sliding back, w the row being swiped, x the active pointer (-1 none), t the velocity tracker, f/g the
// swipe escape velocity and its cap, q the touch slop, y/z the gesture detector and its listener.
// A row let go past half its width, or flung faster than f towards where it was dragged, is swiped
// away (the callback's onSwiped); otherwise it slides back.
public class d0_2 extends RecyclerView.ItemDecoration implements RecyclerView.OnChildAttachStateChangeListener {

    public final c0_2 m;
    public final z_2 A;
    public final ArrayList<a0_2> p = new ArrayList<>();
    public RecyclerView r;
    public RecyclerView.ViewHolder w;
    public int x = -1;
    public VelocityTracker t;
    public float f, g;
    public int q;
    public TouchGestureDetector y;
    public b0_2 z;
    float downX, downY, dX;
    /** A row swiped away, put back by the callback once the list lets its view go. */
    RecyclerView.ViewHolder swiped;

    public d0_2(c0_2 callback) {
        m = callback;
        A = new z_2(this);
    }

    void release(boolean up) {
        RecyclerView.ViewHolder holder = w;
        if (holder == null) {
            return;
        }
        w = null;
        float velocity = 0f;
        if (up && t != null) {
            t.computeCurrentVelocity(1000, g);
            velocity = t.getXVelocity();
        }
        int width = holder.itemView.getWidth();
        boolean flung = Math.abs(velocity) >= f && Math.signum(velocity) == Math.signum(dX) && dX != 0;
        if (up && (flung || (width > 0 && Math.abs(dX) >= width * 0.5f))) {
            m.c(r, holder, Math.signum(dX) * width, 0f, false);
            swiped = holder;
            m.onSwiped(holder, dX > 0 ? 8 : 4);
        } else {
            a0_2 recover = new a0_2(this, holder, dX);
            p.add(recover);
            recover.animator.start();
        }
        dX = 0f;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (swiped != null && swiped.itemView == view) {
            RecyclerView.ViewHolder holder = swiped;
            swiped = null;
            m.a(holder);
        }
    }
}

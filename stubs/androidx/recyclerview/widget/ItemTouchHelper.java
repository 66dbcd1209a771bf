package androidx.recyclerview.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import java.util.ArrayList;

import gesture.TouchGestureDetector;

// Stands in for AndroidX ItemTouchHelper (swipe left or right only) under its obfuscated fields, which
// the app sets itself when it attaches the helper: r the list, m the callback, A its touch listener,
// p the rows sliding back, w the row being swiped, x the active pointer (-1 none), t the velocity
// tracker, f/g the swipe escape velocity and its cap, q the touch slop, y/z the gesture detector and
// its listener. A row let go past half its width, or flung faster than f towards where it was dragged,
// is swiped away (the callback's onSwiped); otherwise it slides back.
public class ItemTouchHelper extends RecyclerView.ItemDecoration implements RecyclerView.OnChildAttachStateChangeListener {

    public static final int LEFT = 4;
    public static final int RIGHT = 8;
    public static final int ACTION_STATE_SWIPE = 1;

    public final Callback m;
    public final RecyclerView.OnItemTouchListener A;
    public final ArrayList<RecoverAnimation> p = new ArrayList<>();
    public RecyclerView r;
    public RecyclerView.ViewHolder w;
    public int x = -1;
    public VelocityTracker t;
    public float f, g;
    public int q;
    public TouchGestureDetector y;
    public ItemTouchHelperGestureListener z;
    float downX, downY, dX;
    /** A row swiped away, put back by the callback once the list lets its view go. */
    RecyclerView.ViewHolder swiped;

    public ItemTouchHelper(Callback callback) {
        m = callback;
        A = new ItemTouchListener(this);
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
            m.onChildDraw(null, r, holder, Math.signum(dX) * width, 0f, ACTION_STATE_SWIPE, false);
            swiped = holder;
            m.onSwiped(holder, dX > 0 ? RIGHT : LEFT);
        } else {
            RecoverAnimation recover = new RecoverAnimation(this, holder, dX);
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
            m.clearView(r, holder);
        }
    }

    // Stands in for ItemTouchHelper.Callback as a swipe-only callback: onChildDraw draws a row while it
    // is swiped (the canvas is not used), clearView puts a row back when its swipe ends, onSwiped hears
    // of a row swiped away.
    public abstract static class Callback {

        public abstract void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

        public abstract void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                float dX, float dY, int actionState, boolean isCurrentlyActive);

        public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);
    }

    // Stands in for ItemTouchHelper's recover animation: a row let go short of a swipe slides back from
    // where it was (the callback draws each step), then the callback puts it back and the helper drops it.
    public static class RecoverAnimation {

        public final RecyclerView.ViewHolder mViewHolder;
        final ValueAnimator animator;

        RecoverAnimation(ItemTouchHelper helper, RecyclerView.ViewHolder viewHolder, float fromX) {
            mViewHolder = viewHolder;
            animator = ValueAnimator.ofFloat(fromX, 0f);
            animator.setDuration(250);
            animator.addUpdateListener(a -> helper.m.onChildDraw(null, helper.r, viewHolder, (float) a.getAnimatedValue(), 0f,
                    ACTION_STATE_SWIPE, false));
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (helper.p.remove(RecoverAnimation.this)) {
                        helper.m.clearView(helper.r, viewHolder);
                    }
                }
            });
        }
    }

    // Stands in for ItemTouchHelper's gesture listener; mShouldReactToLongPress says whether it still
    // reacts. A long press would start a drag, which the swipe callbacks here never allow, so it only
    // claims the gesture.
    public static class ItemTouchHelperGestureListener extends GestureDetector.SimpleOnGestureListener {

        public boolean mShouldReactToLongPress = true;

        public ItemTouchHelperGestureListener(ItemTouchHelper helper) {
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return mShouldReactToLongPress;
        }
    }

    // Stands in for ItemTouchHelper's item touch listener: the list hands it its touches; a sideways drag
    // past the touch slop takes a row, which then follows the finger until it is let go.
    static class ItemTouchListener implements RecyclerView.OnItemTouchListener {

        final ItemTouchHelper helper;

        ItemTouchListener(ItemTouchHelper helper) {
            this.helper = helper;
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
            ItemTouchHelper h = helper;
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

        @Override
        public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
            ItemTouchHelper h = helper;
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
                        h.m.onChildDraw(null, recyclerView, h.w, h.dX, 0f, ACTION_STATE_SWIPE, true);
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
}

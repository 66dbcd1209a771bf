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

// Stands in for AndroidX ItemTouchHelper (swipe left or right only); the app sets its fields itself
// when it attaches the helper. A row let go past half its width, or flung faster than
// mSwipeEscapeVelocity towards where it was dragged, is swiped away (the callback's onSwiped);
// otherwise it slides back.
public class ItemTouchHelper extends RecyclerView.ItemDecoration implements RecyclerView.OnChildAttachStateChangeListener {

    public static final int LEFT = 4;
    public static final int RIGHT = 8;
    public static final int ACTION_STATE_SWIPE = 1;

    public final Callback mCallback;
    public final RecyclerView.OnItemTouchListener mOnItemTouchListener;
    public final ArrayList<RecoverAnimation> mRecoverAnimations = new ArrayList<>();
    public RecyclerView mRecyclerView;
    public RecyclerView.ViewHolder mSelected;
    public int mActivePointerId = -1;
    public VelocityTracker mVelocityTracker;
    public float mSwipeEscapeVelocity, mMaxSwipeVelocity;
    public int mSlop;
    public TouchGestureDetector mGestureDetector;
    public ItemTouchHelperGestureListener mItemTouchHelperGestureListener;
    float downX, downY, dX;
    /** A row swiped away, put back by the callback once the list lets its view go. */
    RecyclerView.ViewHolder swiped;

    public ItemTouchHelper(Callback callback) {
        mCallback = callback;
        mOnItemTouchListener = new ItemTouchListener(this);
    }

    void release(boolean up) {
        RecyclerView.ViewHolder holder = mSelected;
        if (holder == null) {
            return;
        }
        mSelected = null;
        float velocity = 0f;
        if (up && mVelocityTracker != null) {
            mVelocityTracker.computeCurrentVelocity(1000, mMaxSwipeVelocity);
            velocity = mVelocityTracker.getXVelocity();
        }
        int width = holder.itemView.getWidth();
        boolean flung = Math.abs(velocity) >= mSwipeEscapeVelocity && Math.signum(velocity) == Math.signum(dX) && dX != 0;
        if (up && (flung || (width > 0 && Math.abs(dX) >= width * 0.5f))) {
            // The row jumps to the edge and onSwiped runs at once; AndroidX animates it out first.
            mCallback.onChildDraw(null, mRecyclerView, holder, Math.signum(dX) * width, 0f, ACTION_STATE_SWIPE, false);
            swiped = holder;
            mCallback.onSwiped(holder, dX > 0 ? RIGHT : LEFT);
        } else {
            RecoverAnimation recover = new RecoverAnimation(this, holder, dX);
            mRecoverAnimations.add(recover);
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
            mCallback.clearView(mRecyclerView, holder);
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
            animator.addUpdateListener(a -> helper.mCallback.onChildDraw(null, helper.mRecyclerView, viewHolder, (float) a.getAnimatedValue(), 0f,
                    ACTION_STATE_SWIPE, false));
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (helper.mRecoverAnimations.remove(RecoverAnimation.this)) {
                        helper.mCallback.clearView(helper.mRecyclerView, viewHolder);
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
            if (helper.mGestureDetector != null) {
                helper.mGestureDetector.onTouchEvent(e);
            }
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                helper.mActivePointerId = e.getPointerId(0);
                helper.downX = e.getX();
                helper.downY = e.getY();
                if (helper.mVelocityTracker != null) {
                    helper.mVelocityTracker.recycle();
                }
                helper.mVelocityTracker = VelocityTracker.obtain();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                helper.mActivePointerId = -1;
                helper.release(action == MotionEvent.ACTION_UP);
            } else if (action == MotionEvent.ACTION_MOVE && helper.mActivePointerId != -1 && helper.mSelected == null) {
                float dx = e.getX() - helper.downX, dy = e.getY() - helper.downY;
                // Any row may be taken either way; AndroidX asks the callback's movement flags
                // first.
                if (Math.abs(dx) > helper.mSlop && Math.abs(dx) > Math.abs(dy)) {
                    View child = recyclerView.findChildViewUnder(helper.downX, helper.downY);
                    RecyclerView.ViewHolder holder = child == null ? null : recyclerView.holderFor(child);
                    if (holder != null) {
                        helper.mSelected = holder;
                        helper.downX += dx > 0 ? helper.mSlop : -helper.mSlop;
                    }
                }
            }
            if (helper.mVelocityTracker != null) {
                helper.mVelocityTracker.addMovement(e);
            }
            return helper.mSelected != null;
        }

        @Override
        public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
            if (helper.mGestureDetector != null) {
                helper.mGestureDetector.onTouchEvent(e);
            }
            if (helper.mVelocityTracker != null) {
                helper.mVelocityTracker.addMovement(e);
            }
            if (helper.mActivePointerId == -1) {
                return;
            }
            // A second pointer is ignored; AndroidX follows it when the first lifts.
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    if (helper.mSelected != null) {
                        helper.dX = e.getX() - helper.downX;
                        helper.mCallback.onChildDraw(null, recyclerView, helper.mSelected, helper.dX, 0f, ACTION_STATE_SWIPE, true);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    helper.mActivePointerId = -1;
                    helper.release(true);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    helper.mActivePointerId = -1;
                    helper.release(false);
                    break;
                default:
                    break;
            }
        }
    }
}

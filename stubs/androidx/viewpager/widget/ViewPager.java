package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;


// Stands in for AndroidX ViewPager: keeps its adapter's current page and the ones beside it
// (instantiated through the adapter), lays the pages side by side, shows the current one, and turns
// the page on a sideways drag past half its width or a fling, or on setCurrentItem.
public class ViewPager extends ViewGroup {

    private PagerAdapter adapter;
    private int current;
    /** The adapter's objects for the pages kept, by position. */
    private final ArrayList<Object[]> items = new ArrayList<>();
    private final int touchSlop;
    private float downX, lastX;
    private boolean dragging;
    private VelocityTracker velocity;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(PagerAdapter newAdapter) {
        if (adapter != null) {
            adapter.unregister(this);
            adapter.startUpdate(this);
            for (Object[] item : items) {
                adapter.destroyItem(this, item[1]);
            }
            adapter.finishUpdate();
            items.clear();
        }
        adapter = newAdapter;
        current = 0;
        if (newAdapter != null) {
            newAdapter.register(this);
            populate();
        }
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        current = Math.max(0, Math.min(adapter.getCount() - 1, item));
        populate();
    }

    /** Called by the adapter's notifyDataSetChanged: pages it reports gone (-2) are made anew. */
    public void dataSetChanged() {
        adapter.startUpdate(this);
        for (int i = items.size() - 1; i >= 0; i--) {
            if (adapter.getItemPosition() == -2) {
                adapter.destroyItem(this, items.remove(i)[1]);
            }
        }
        adapter.finishUpdate();
        current = Math.max(0, Math.min(Math.max(0, adapter.getCount() - 1), current));
        populate();
    }

    private void populate() {
        int count = adapter.getCount();
        adapter.startUpdate(this);
        for (int i = items.size() - 1; i >= 0; i--) {
            int position = (Integer) items.get(i)[0];
            if (position < current - 1 || position > current + 1 || position >= count) {
                adapter.destroyItem(this, items.remove(i)[1]);
            }
        }
        for (int position = Math.max(0, current - 1); position <= Math.min(count - 1, current + 1); position++) {
            if (find(position) == null) {
                items.add(new Object[] {position, adapter.instantiateItem(this, position)});
            }
        }
        Object primary = find(current);
        if (primary != null) {
            adapter.setPrimaryItem(primary);
        }
        adapter.finishUpdate();
        requestLayout();
        invalidate();
    }

    private Object find(int position) {
        for (Object[] item : items) {
            if ((Integer) item[0] == position) {
                return item[1];
            }
        }
        return null;
    }

    private int positionOf(View child) {
        for (Object[] item : items) {
            if (adapter.isViewFromObject(child, item[1])) {
                return (Integer) item[0];
            }
        }
        return -1;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = getDefaultSize(0, widthSpec), height = getDefaultSize(0, heightSpec);
        setMeasuredDimension(width, height);
        int childWidth = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int position = positionOf(child);
            int left = getPaddingLeft() + (position < 0 ? current : position) * width;
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
        scrollTo(current * width, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        track(e);
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging && Math.abs(e.getX() - downX) > touchSlop) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        track(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(e.getX() - downX) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    scrollBy((int) (lastX - e.getX()), 0);
                }
                lastX = e.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int target = current;
                if (dragging && adapter != null) {
                    velocity.computeCurrentVelocity(1000);
                    float moved = downX - e.getX(), speed = velocity.getXVelocity();
                    int minimum = ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity();
                    if (moved > getWidth() / 2f || (moved > touchSlop && -speed > minimum)) {
                        target = current + 1;
                    } else if (-moved > getWidth() / 2f || (-moved > touchSlop && speed > minimum)) {
                        target = current - 1;
                    }
                }
                dragging = false;
                setCurrentItem(target);
                break;
            default:
                break;
        }
        return true;
    }

    private void track(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = lastX = e.getX();
            dragging = false;
            if (velocity != null) {
                velocity.recycle();
            }
            velocity = VelocityTracker.obtain();
        }
        if (velocity != null) {
            velocity.addMovement(e);
        }
    }
}

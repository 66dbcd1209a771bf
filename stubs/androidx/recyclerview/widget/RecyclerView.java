/*
 * Holds a row view for every adapter item at once, laid out end to end and shifted by one scroll
 * offset. Adapter notify calls reach the list through the adapter's observer list and rebuild,
 * insert, remove or replace holders and child views index for index, so a row's child index is its
 * adapter position. Touches go first to the item touch listeners, then drive drag scrolling, and a
 * release hands the fling to the snap helper.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import java.util.ArrayList;

// Stands in for AndroidX RecyclerView: a ViewGroup that makes and binds one holder per adapter item,
// lays the rows out one after another (the layout manager's orientation; vertical when none is set),
// follows the adapter's notify calls, scrolls by touch or by call and reports scrolling to its
// listeners, and hands touches to its item touch listeners and flings to its snap helper.
public class RecyclerView extends ViewGroup {

    public static final int SCROLL_STATE_IDLE = 0;

    /** Item touch listeners, and the one that took the gesture in progress. */
    public final ArrayList<OnItemTouchListener> mOnItemTouchListeners = new ArrayList<>();
    public OnItemTouchListener mInterceptingOnItemTouchListener;
    /** Listeners told when a row view is added or removed. */
    public ArrayList<OnChildAttachStateChangeListener> mOnChildAttachStateListeners;

    Adapter adapter;
    LayoutManager layout;
    /**
     * Null until setItemAnimator is called, so inserted rows fade in only after an animator is
     * set; the real list starts with a default item animator already in place.
     */
    DefaultItemAnimator animator;
    SnapHelper snapHelper;
    final ArrayList<ViewHolder> holders = new ArrayList<>();
    final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();
    final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    int scrollState;
    /** How far the rows are scrolled along the orientation, and the length of all rows with padding. */
    int offset, extent;
    /** A row to bring to the start at the next layout (scrollToPosition), -1 none. */
    int pendingPosition = -1;
    private final int touchSlop;
    private float downX, downY, lastX, lastY;
    private VelocityTracker velocity;
    private int lastFirst = -2, lastCount = -1, lastTotal = -1;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** A hint only: every row is laid out anyway. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        if (layout != null) {
            layout.recyclerView = null;
        }
        layout = layoutManager;
        if (layoutManager != null) {
            layoutManager.recyclerView = this;
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) {
            adapter.observers.remove(this);
        }
        adapter = newAdapter;
        if (newAdapter != null) {
            newAdapter.observers.add(this);
        }
        offset = 0;
        dataSetChanged();
    }

    public void setItemAnimator(DefaultItemAnimator itemAnimator) {
        animator = itemAnimator;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    /**
     * Decorations are only kept and the list invalidated; nothing here asks them to draw, whereas
     * the real list calls each decoration's drawing callbacks on every draw.
     */
    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        invalidate();
    }

    public void removeItemDecoration(ItemDecoration decoration) {
        decorations.remove(decoration);
        invalidate();
    }

    public int getScrollState() {
        return scrollState;
    }

    /** Scrolls just far enough for the row at the position to be wholly in view. */
    public void smoothScrollToPosition(int position) {
        // Unlike the real list, which animates this through its layout manager's smooth scroller,
        // the rows jump to their new place at once through d0.
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        View child = getChildAt(position);
        boolean vertical = vertical();
        int start = vertical ? child.getTop() : child.getLeft();
        int end = vertical ? child.getBottom() : child.getRight();
        int size = vertical ? getHeight() - getPaddingBottom() : getWidth() - getPaddingRight();
        int first = vertical ? getPaddingTop() : getPaddingLeft();
        int delta = start < first ? start - first : end > size ? Math.min(end - size, start - first) : 0;
        d0(vertical ? 0 : delta, vertical ? delta : 0, null, false);
    }

    /** At the next layout the row at the position starts the list (as far as the rows reach). */
    public void scrollToPosition(int position) {
        pendingPosition = position;
        requestLayout();
    }

    /** A drag or settle in progress ends here. */
    public void stopScroll() {
        setScrollState(SCROLL_STATE_IDLE);
    }

    /** smoothScrollBy: the rows settle at once at their new place. */
    public void d0(int dx, int dy, Interpolator interpolator, boolean nested) {
        // The interpolator and nested arguments are not used, and listeners see the settling state
        // begin and end within this one call.
        setScrollState(2);
        scrollBy(dx, dy);
        setScrollState(SCROLL_STATE_IDLE);
    }

    @Override
    public void scrollBy(int x, int y) {
        boolean vertical = vertical();
        int range = Math.max(0, extent - (vertical ? getHeight() : getWidth()));
        int to = Math.max(0, Math.min(range, offset + (vertical ? y : x)));
        int delta = to - offset;
        if (delta == 0) {
            return;
        }
        offset = to;
        for (int i = 0; i < getChildCount(); i++) {
            if (vertical) {
                getChildAt(i).offsetTopAndBottom(-delta);
            } else {
                getChildAt(i).offsetLeftAndRight(-delta);
            }
        }
        invalidate();
        dispatchScrolled(vertical ? 0 : delta, vertical ? delta : 0);
    }

    private void dispatchLayoutScrolled() {
        dispatchScrolled(0, 0);
    }

    @Override
    protected int computeVerticalScrollOffset() {
        return vertical() ? offset : 0;
    }

    /**
     * On the axis the list does not scroll, range and extent here are the view's own size, where
     * the real list reports 0 for an axis its layout manager cannot scroll.
     */
    @Override
    protected int computeVerticalScrollRange() {
        return vertical() ? extent : getHeight();
    }

    @Override
    protected int computeVerticalScrollExtent() {
        return getHeight();
    }

    @Override
    protected int computeHorizontalScrollOffset() {
        return vertical() ? 0 : offset;
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return vertical() ? getWidth() : extent;
    }

    @Override
    protected int computeHorizontalScrollExtent() {
        return getWidth();
    }

    void dispatchScrolled(int dx, int dy) {
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, dx, dy);
        }
    }

    void setScrollState(int state) {
        if (state == scrollState) {
            return;
        }
        scrollState = state;
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrollStateChanged(this, state);
        }
    }

    /**
     * With no layout manager the rows still measure, lay out and scroll vertically here, where the
     * real list skips layout and refuses to scroll without one.
     */
    boolean vertical() {
        return layout == null || layout.orientation == LinearLayoutManager.VERTICAL;
    }

    // ---- adapter changes ----

    ViewHolder createHolder(int position) {
        int type = adapter.getItemViewType(position);
        ViewHolder holder = adapter.onCreateViewHolder(this, type);
        holder.itemViewType = type;
        holder.owner = this;
        adapter.bind(holder, position);
        return holder;
    }

    void dataSetChanged() {
        for (ViewHolder holder : holders) {
            holder.owner = null;
        }
        holders.clear();
        removeAllViews();
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            ViewHolder holder = createHolder(i);
            holders.add(holder);
            addView(holder.itemView);
        }
    }

    void itemsInserted(int position, int count) {
        // a count past the adapter's end inserts only the rows the adapter has, as RecyclerView does
        for (int i = position; i < position + count && holders.size() < adapter.getItemCount(); i++) {
            ViewHolder holder = createHolder(i);
            holders.add(i, holder);
            addView(holder.itemView, i);
            if (animator != null) {
                animator.animateAdd(holder);
            }
        }
    }

    void itemsRemoved(int position, int count) {
        for (int i = 0; i < count && position < holders.size(); i++) {
            holders.remove(position).owner = null;
            removeViewAt(position);
        }
    }

    /** A changed row gets a fresh holder in the old one's place, as under the change animation. */
    void itemsChanged(int position, int count) {
        for (int i = position; i < position + count && i < holders.size(); i++) {
            ViewHolder holder = createHolder(i);
            holders.set(i, holder).owner = null;
            removeViewAt(i);
            addView(holder.itemView, i);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (mOnChildAttachStateListeners != null) {
            for (OnChildAttachStateChangeListener listener : new ArrayList<>(mOnChildAttachStateListeners)) {
                listener.onChildViewAttachedToWindow(child);
            }
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (mOnChildAttachStateListeners != null) {
            for (OnChildAttachStateChangeListener listener : new ArrayList<>(mOnChildAttachStateListeners)) {
                listener.onChildViewDetachedFromWindow(child);
            }
        }
    }

    ViewHolder holderFor(View child) {
        int index = indexOfChild(child);
        return index < 0 || index >= holders.size() ? null : holders.get(index);
    }

    View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            float tx = child.getTranslationX(), ty = child.getTranslationY();
            if (x >= child.getLeft() + tx && x <= child.getRight() + tx && y >= child.getTop() + ty && y <= child.getBottom() + ty) {
                return child;
            }
        }
        return null;
    }

    // ---- measuring and layout ----

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean vertical = vertical();
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int main = 0, cross = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            if (vertical) {
                measureChildWithMargins(child, widthSpec, 0, free, 0);
                main += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                cross = Math.max(cross, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            } else {
                measureChildWithMargins(child, free, 0, heightSpec, 0);
                main += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                cross = Math.max(cross, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
        }
        int padH = getPaddingLeft() + getPaddingRight(), padV = getPaddingTop() + getPaddingBottom();
        extent = main + (vertical ? padV : padH);
        setMeasuredDimension(resolveSize(vertical ? cross + padH : main + padH, widthSpec),
                resolveSize(vertical ? main + padV : cross + padV, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean vertical = vertical();
        int range = Math.max(0, extent - (vertical ? b - t : r - l));
        if (pendingPosition >= 0 && pendingPosition < getChildCount()) {
            int start = 0;
            for (int i = 0; i < pendingPosition; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() != GONE) {
                    MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                    start += vertical ? child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin
                            : child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                }
            }
            offset = start;
        }
        pendingPosition = -1;
        offset = Math.min(offset, range);
        int cursor = (vertical ? getPaddingTop() : getPaddingLeft()) - offset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (vertical) {
                int left = getPaddingLeft() + lp.leftMargin;
                cursor += lp.topMargin;
                child.layout(left, cursor, left + w, cursor + h);
                cursor += h + lp.bottomMargin;
            } else {
                int top = getPaddingTop() + lp.topMargin;
                cursor += lp.leftMargin;
                child.layout(cursor, top, cursor + w, top + h);
                cursor += w + lp.rightMargin;
            }
        }
        // As the real list does, a layout that changes the visible range is reported as a scroll of 0.
        int total = adapter == null ? 0 : adapter.getItemCount();
        int first = layout == null ? -1 : layout.firstVisible();
        int count = layout == null ? getChildCount() : layout.visibleCount();
        if (first != lastFirst || count != lastCount || total != lastTotal) {
            lastFirst = first;
            lastCount = count;
            lastTotal = total;
            post(this::dispatchLayoutScrolled);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Without a layout manager this still hands back wrap-content margin params; the real list
        // throws an IllegalStateException when no layout manager is set.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mInterceptingOnItemTouchListener = null;
        }
        for (OnItemTouchListener listener : new ArrayList<>(mOnItemTouchListeners)) {
            if (listener.onInterceptTouchEvent(this, e)) {
                mInterceptingOnItemTouchListener = listener;
                return true;
            }
        }
        track(e);
        if (action == MotionEvent.ACTION_MOVE && scrollState != 1 && pastSlop(e)) {
            startDrag();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setScrollState(SCROLL_STATE_IDLE);
        }
        return scrollState == 1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (mInterceptingOnItemTouchListener == null && action != MotionEvent.ACTION_DOWN) {
            for (OnItemTouchListener listener : new ArrayList<>(mOnItemTouchListeners)) {
                if (listener.onInterceptTouchEvent(this, e)) {
                    mInterceptingOnItemTouchListener = listener;
                    setScrollState(SCROLL_STATE_IDLE);
                    return true;
                }
            }
        }
        if (mInterceptingOnItemTouchListener != null) {
            mInterceptingOnItemTouchListener.onTouchEvent(this, e);
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mInterceptingOnItemTouchListener = null;
            }
            return true;
        }
        track(e);
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                if (scrollState != 1 && pastSlop(e)) {
                    startDrag();
                }
                if (scrollState == 1) {
                    scrollBy((int) (lastX - e.getX()), (int) (lastY - e.getY()));
                }
                lastX = e.getX();
                lastY = e.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Any release velocity reaches the snap helper here, uncapped and with no minimum,
                // where the real list caps it at its maximum fling velocity and ignores flings
                // below its minimum. Without a snap helper the scroll ends where the finger left
                // it, with no momentum fling as the real list has.
                boolean flung = false;
                if (scrollState == 1 && velocity != null && snapHelper != null) {
                    velocity.computeCurrentVelocity(1000);
                    flung = snapHelper.onFling((int) -velocity.getXVelocity(), (int) -velocity.getYVelocity());
                }
                if (!flung) {
                    setScrollState(SCROLL_STATE_IDLE);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                setScrollState(SCROLL_STATE_IDLE);
                break;
            default:
                break;
        }
        return true;
    }

    private void track(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = lastX = e.getX();
            downY = lastY = e.getY();
            if (velocity != null) {
                velocity.recycle();
            }
            velocity = VelocityTracker.obtain();
        }
        if (velocity != null) {
            velocity.addMovement(e);
        }
    }

    private boolean pastSlop(MotionEvent e) {
        return vertical() ? Math.abs(e.getY() - downY) > touchSlop : Math.abs(e.getX() - downX) > touchSlop;
    }

    private void startDrag() {
        setScrollState(1);
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    // ---- nested types ----

    /** Supplies the rows: their count and types, and makes and binds their holders. */
    public abstract static class Adapter {
        final ArrayList<RecyclerView> observers = new ArrayList<>();

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract ViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        /** The bind the list calls; by default onBindViewHolder. */
        public void j(ViewHolder holder, int position) {
            onBindViewHolder(holder, position);
        }

        void bind(ViewHolder holder, int position) {
            j((ViewHolder) holder, position);
        }

        public void notifyDataSetChanged() {
            for (RecyclerView rv : new ArrayList<>(observers)) {
                rv.dataSetChanged();
            }
        }

        /** notifyDataSetChanged under its short name. */
        public void d() {
            notifyDataSetChanged();
        }

        public void notifyItemChanged(int position) {
            for (RecyclerView rv : new ArrayList<>(observers)) {
                rv.itemsChanged(position, 1);
            }
        }

        /** notifyItemChanged. */
        public void e(int position) {
            notifyItemChanged(position);
        }

        /** notifyItemRangeInserted. */
        public void g(int positionStart, int itemCount) {
            for (RecyclerView rv : new ArrayList<>(observers)) {
                rv.itemsInserted(positionStart, itemCount);
            }
        }

        /** notifyItemInserted. */
        public void f(int position) {
            for (RecyclerView rv : new ArrayList<>(observers)) {
                rv.itemsInserted(position, 1);
            }
        }

        /** notifyItemRemoved. */
        public void h(int position) {
            for (RecyclerView rv : new ArrayList<>(observers)) {
                rv.itemsRemoved(position, 1);
            }
        }
    }

    /** Holds one row's view; d() is the row's adapter position, -1 once it has left the list. */
    public abstract static class ViewHolder {

        public final View itemView;
        int itemViewType;
        RecyclerView owner;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return owner == null ? -1 : owner.holders.indexOf(this);
        }
    }

    /** Places the rows: in a line along its orientation (1 vertical, 0 horizontal). */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;
        int orientation = LinearLayoutManager.VERTICAL;

        /** A row's left edge. */
        public int getDecoratedLeft(View child) {
            return child.getLeft();
        }

        /** A row's adapter position. */
        public int getPosition(View child) {
            return child.getParent() instanceof RecyclerView ? ((RecyclerView) child.getParent()).indexOfChild(child) : -1;
        }

        /** The rows in view. */
        public int getChildCount() {
            return visibleCount();
        }

        public int getItemCount() {
            return recyclerView == null || recyclerView.adapter == null ? 0 : recyclerView.adapter.getItemCount();
        }

        public View findViewByPosition(int position) {
            return recyclerView == null || position < 0 || position >= recyclerView.getChildCount() ? null : recyclerView.getChildAt(position);
        }

        boolean inView(View child) {
            if (child.getVisibility() == GONE) {
                return false;
            }
            // Edges are tested against 0 and the list's full size, so a row lying only under the
            // padding counts as in view, unlike the real first-visible lookup, which measures
            // against the edges inside the padding.
            return orientation == LinearLayoutManager.VERTICAL ? child.getBottom() > 0 && child.getTop() < recyclerView.getHeight()
                    : child.getRight() > 0 && child.getLeft() < recyclerView.getWidth();
        }

        int firstVisible() {
            for (int i = 0; recyclerView != null && i < recyclerView.getChildCount(); i++) {
                if (inView(recyclerView.getChildAt(i))) {
                    return i;
                }
            }
            return -1;
        }

        int visibleCount() {
            int count = 0;
            for (int i = 0; recyclerView != null && i < recyclerView.getChildCount(); i++) {
                if (inView(recyclerView.getChildAt(i))) {
                    count++;
                }
            }
            return count;
        }
    }

    /** Something drawn with the rows; the touch helper is one. */
    public abstract static class ItemDecoration {
    }

    /** Told when a row view joins or leaves the list. */
    public interface OnChildAttachStateChangeListener {
        void onChildViewAttachedToWindow(View view);

        void onChildViewDetachedFromWindow(View view);
    }

    /** Told when the list's scroll state changes and when it scrolls by dx, dy (0, 0 after a layout that
     * changed the rows in view). */
    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /** Scrolls the list towards a target position. */
    public abstract static class SmoothScroller {

        /** Gives the direction towards a position. */
        public interface ScrollVectorProvider {
            PointF computeScrollVectorForPosition(int targetPosition);
        }
    }

    /** Sees the list's touches first and may take a gesture from it. */
    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e);

        void onTouchEvent(RecyclerView recyclerView, MotionEvent e);
    }
}

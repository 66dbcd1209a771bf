package androidx.recyclerview.widget;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

// Stands in for AndroidX SnapHelper: attachToRecyclerView() attaches it to a list; when a drag or scroll
// settles it brings the view findSnapView() finds by the distance calculateDistanceToFinalSnap() gives,
// and a fling goes to the position findTargetSnapPosition() picks through the scroller
// createSnapScroller() makes. mGravityScroller measures flings.
public abstract class SnapHelper {

    public Scroller mGravityScroller;
    RecyclerView list;
    boolean scrolled;
    private final RecyclerView.OnScrollListener settleListener = new SettleListener();

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (list == recyclerView) {
            return;
        }
        if (list != null) {
            list.scrollListeners.remove(settleListener);
            list.snapHelper = null;
        }
        list = recyclerView;
        if (recyclerView != null) {
            if (recyclerView.snapHelper != null) {
                throw new IllegalStateException("An instance of OnFlingListener already set.");
            }
            recyclerView.addOnScrollListener(settleListener);
            recyclerView.snapHelper = this;
            mGravityScroller = new Scroller(recyclerView.getContext(), new DecelerateInterpolator());
        }
    }

    public abstract int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView);

    public abstract LinearSmoothScroller createSnapScroller(RecyclerView.LayoutManager layoutManager);

    public abstract View findSnapView(RecyclerView.LayoutManager layoutManager);

    public abstract int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY);

    boolean onFling(int velocityX, int velocityY) {
        if (list.layout == null) {
            return false;
        }
        int minimum = android.view.ViewConfiguration.get(list.getContext()).getScaledMinimumFlingVelocity();
        if (Math.abs(velocityX) <= minimum && Math.abs(velocityY) <= minimum) {
            return false;
        }
        RecyclerView.LayoutManager layoutManager = list.layout;
        LinearSmoothScroller scroller = createSnapScroller(layoutManager);
        int target = findTargetSnapPosition(layoutManager, velocityX, velocityY);
        if (scroller == null || target == -1) {
            return false;
        }
        scroller.target = target;
        scroller.start(list);
        return true;
    }

    void snapToTargetExistingView() {
        if (list == null || list.layout == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = list.layout;
        View snapView = findSnapView(layoutManager);
        if (snapView == null) {
            return;
        }
        int[] distance = calculateDistanceToFinalSnap(layoutManager, snapView);
        if (distance[0] != 0 || distance[1] != 0) {
            list.d0(distance[0], distance[1], null, false);
        }
    }

    private final class SettleListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE && scrolled) {
                scrolled = false;
                snapToTargetExistingView();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dx != 0 || dy != 0) {
                scrolled = true;
            }
        }
    }
}

package androidx.recyclerview.widget;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

// Stands in for AndroidX SnapHelper under its obfuscated members: a() attaches it to a list; when a
// drag or scroll settles it brings the view d() finds by the distance b() gives, and a fling goes to
// the position e() picks through the scroller c() makes. b is the scroller that measures flings.
public abstract class u1_2 {

    public Scroller b;
    RecyclerView list;
    boolean scrolled;
    private final RecyclerView.OnScrollListener settleListener = new SettleListener();

    public void a(RecyclerView recyclerView) {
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
            b = new Scroller(recyclerView.getContext(), new DecelerateInterpolator());
        }
    }

    public abstract int[] b(b1_2 layoutManager, View targetView);

    public abstract o0_2 c(b1_2 layoutManager);

    public abstract View d(b1_2 layoutManager);

    public abstract int e(b1_2 layoutManager, int velocityX, int velocityY);

    boolean onFling(int velocityX, int velocityY) {
        if (!(list.layout instanceof b1_2)) {
            return false;
        }
        int minimum = android.view.ViewConfiguration.get(list.getContext()).getScaledMinimumFlingVelocity();
        if (Math.abs(velocityX) <= minimum && Math.abs(velocityY) <= minimum) {
            return false;
        }
        b1_2 layoutManager = (b1_2) list.layout;
        o0_2 scroller = c(layoutManager);
        int target = e(layoutManager, velocityX, velocityY);
        if (scroller == null || target == -1) {
            return false;
        }
        scroller.target = target;
        scroller.start(list);
        return true;
    }

    void snapToTargetExistingView() {
        if (list == null || !(list.layout instanceof b1_2)) {
            return;
        }
        b1_2 layoutManager = (b1_2) list.layout;
        View snapView = d(layoutManager);
        if (snapView == null) {
            return;
        }
        int[] distance = b(layoutManager, snapView);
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

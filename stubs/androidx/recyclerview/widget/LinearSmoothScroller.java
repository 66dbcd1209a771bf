package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

// Stands in for AndroidX LinearSmoothScroller as the snap helpers make it: started towards a target
// position, it scrolls the list by the distance the list's snap helper gives for the target's view
// (kind 1), or else until the target's view starts the list.
public class LinearSmoothScroller extends RecyclerView.SmoothScroller {

    final RecyclerView.LayoutManager layoutManager;
    final int kind;
    int target = -1;

    public LinearSmoothScroller(RecyclerView.LayoutManager layoutManager, Context context, int kind) {
        this.layoutManager = layoutManager;
        this.kind = kind;
    }

    void start(RecyclerView list) {
        View view = layoutManager.findViewByPosition(target);
        if (view == null) {
            list.setScrollState(RecyclerView.SCROLL_STATE_IDLE);
            return;
        }
        int[] distance;
        if (kind == 1 && list.snapHelper != null) {
            distance = list.snapHelper.calculateDistanceToFinalSnap(layoutManager, view);
        } else if (list.vertical()) {
            distance = new int[] {0, view.getTop() - list.getPaddingTop()};
        } else {
            distance = new int[] {view.getLeft() - list.getPaddingLeft(), 0};
        }
        // The list moves in one step; AndroidX scrolls there over several frames.
        list.d0(distance[0], distance[1], null, false);
    }
}

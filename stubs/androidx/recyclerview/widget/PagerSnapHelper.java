/*
 * Snaps along the layout manager's orientation: findSnapView picks, among all the list's child
 * views, the one whose centre lies nearest the midpoint of the area inside the padding, and
 * calculateDistanceToFinalSnap gives the offset that centres it.
 */
package androidx.recyclerview.widget;

import android.view.View;

// Stands in for AndroidX PagerSnapHelper: the row nearest the list's centre settles centred, and a
// fling moves one row on or back.
public class PagerSnapHelper extends SnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        int distance = center(targetView) - listCenter();
        out[layoutManager.orientation == LinearLayoutManager.VERTICAL ? 1 : 0] = distance;
        return out;
    }

    @Override
    public LinearSmoothScroller createSnapScroller(RecyclerView.LayoutManager layoutManager) {
        return new LinearSmoothScroller(layoutManager, list.getContext(), 1);
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View closest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            int distance = Math.abs(center(child) - listCenter());
            if (distance < best) {
                best = distance;
                closest = child;
            }
        }
        return closest;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int count = layoutManager.getItemCount();
        View current = findSnapView(layoutManager);
        if (count == 0 || current == null) {
            return -1;
        }
        int velocity = layoutManager.orientation == LinearLayoutManager.VERTICAL ? velocityY : velocityX;
        int target = layoutManager.getPosition(current) + (velocity > 0 ? 1 : -1);
        return Math.max(0, Math.min(count - 1, target));
    }

    private int center(View child) {
        return list.vertical() ? (child.getTop() + child.getBottom()) / 2 : (child.getLeft() + child.getRight()) / 2;
    }

    private int listCenter() {
        return list.vertical() ? (list.getPaddingTop() + list.getHeight() - list.getPaddingBottom()) / 2
                : (list.getPaddingLeft() + list.getWidth() - list.getPaddingRight()) / 2;
    }
}

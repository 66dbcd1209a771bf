/*
 * Snaps a horizontal card slider to card positions within the SnapHelper flow. Attaching requires
 * a CardSliderLayoutManager and keeps the RecyclerView in a field. findSnapView takes the layout
 * manager's top view. calculateDistanceToFinalSnap works out an offset and starts the scroll
 * itself through d0. findTargetSnapPosition turns a fling into a position at most three cards from
 * the active one.
 */
package apps.healthcare.dalnolor.helper;

import android.graphics.PointF;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView.SmoothScroller.ScrollVectorProvider;
import androidx.recyclerview.widget.SnapHelper;

import java.security.InvalidParameterException;

public final class CardSnapHelper extends SnapHelper {
    /**
     * Set on attach and read by calculateDistanceToFinalSnap and createSnapScroller; it is null
     * before attaching.
     */
    public RecyclerView recyclerView;

    @Override
    public final void attachToRecyclerView(RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        // Null passes so the helper can be detached; any other layout manager type throws.
        if (recyclerView != null && !(recyclerView.getLayoutManager() instanceof CardSliderLayoutManager)) {
            throw new InvalidParameterException("LayoutManager must be instance of CardSliderLayoutManager");
        }
        this.recyclerView = recyclerView;
    }

    @Override
    public final int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int smoothScrollDx;
        CardSliderLayoutManager lm = (CardSliderLayoutManager) layoutManager;
        int viewLeft = layoutManager.getDecoratedLeft(targetView);

        int activeCardLeft = lm.activeCardLeft;
        int cardWidth = lm.cardWidth;
        // Example: width 300 and activeCardLeft 50 give a center of 200 and a right edge of 350.
        int activeCardCenter = cardWidth / 2 + activeCardLeft;
        int activeCardRight = cardWidth + activeCardLeft;
        // Cards left of the active center scroll back into place, others scroll to the active card's right edge
        if (viewLeft < activeCardCenter) {
            int targetPosition = layoutManager.getPosition(targetView);
            int activeCardPosition = lm.getActiveCardPosition();
            if (targetPosition != activeCardPosition) {
                // A card other than the active one moves by whole card widths: active 4, target 2
                // and width 300 give -(4 - 2) * 300 = -600.
                smoothScrollDx = -(activeCardPosition - targetPosition) * lm.cardWidth;
            } else {
                // The active card only closes its own gap: viewLeft 120 with activeCardLeft 50
                // gives 70.
                smoothScrollDx = viewLeft - activeCardLeft;
            }
        } else {
            // With the numbers above, viewLeft 400 gives 400 - 350 + 1 = 51.
            smoothScrollDx = viewLeft - activeCardRight + 1;
        }
        // The scroll is run here, so zero is returned and SnapHelper adds no movement of its own.
        if (smoothScrollDx != 0) {
            this.recyclerView.d0(smoothScrollDx, 0, new AccelerateInterpolator(), false);
        }
        return new int[]{0, 0};
    }

    @Override
    public final LinearSmoothScroller createSnapScroller(RecyclerView.LayoutManager layoutManager) {
        return new LinearSmoothScroller((CardSliderLayoutManager) layoutManager, this.recyclerView.getContext(), 1);
    }

    @Override
    public final View findSnapView(RecyclerView.LayoutManager layoutManager) {
        return ((CardSliderLayoutManager) layoutManager).getTopView();
    }

    @Override
    public final int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int result;
        CardSliderLayoutManager lm = (CardSliderLayoutManager) layoutManager;
        int itemCount = lm.getItemCount();
        // Every early exit returns -1, RecyclerView.NO_POSITION, so no snap target is chosen for
        // this fling.
        if (itemCount == 0) {
            return -1;
        }
        ScrollVectorProvider vectorProvider = (ScrollVectorProvider) layoutManager;
        int vectorForEnd = itemCount - 1;
        PointF vectorForEndPosition = vectorProvider.computeScrollVectorForPosition(vectorForEnd);
        if (vectorForEndPosition == null) {
            return -1;
        }

        // The fling is only simulated from the origin without bounds, and its final coordinates
        // are taken as the fling distance in pixels.
        mGravityScroller.fling(0, 0, velocityX, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);

        int[] scrollDistance = {mGravityScroller.getFinalX(), mGravityScroller.getFinalY()};
        // Truncates toward zero either way: finalX 1000 over width 300 gives 3, and finalX -700
        // gives -2.
        int itemsToScroll = scrollDistance[0] > 0 ? (int) Math.floor(scrollDistance[0] / lm.cardWidth) : (int) Math.ceil(scrollDistance[0] / lm.cardWidth);
        // A fling moves at most three cards
        int maxItemsToScroll = Integer.signum(itemsToScroll) * Math.min(3, Math.abs(itemsToScroll));

        // When the end of the list lies in the negative x direction, the step count is flipped.
        if (vectorForEndPosition.x < 0.0f) {
            maxItemsToScroll = -maxItemsToScroll;
        }

        if (maxItemsToScroll == 0) {
            return -1;
        }

        int currentFirstItem = lm.getActiveCardPosition();

        if (currentFirstItem == -1) {
            return -1;
        }

        // Example: active card 5 plus a fling of 3 targets 8, which is kept only when 8 is below
        // itemCount.
        result = currentFirstItem + maxItemsToScroll;
        if (result < 0 || result >= itemCount) {
            result = -1;
        }

        return result;
    }
}

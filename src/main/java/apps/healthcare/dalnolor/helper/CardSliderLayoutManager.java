package apps.healthcare.dalnolor.helper;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the home screen's day cards in a row. The active card is the one nearest the left slot
 * (activeCardLeft); the snap helper brings cards into that slot a whole card width at a time.
 */
public class CardSliderLayoutManager extends LinearLayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    public final int cardWidth;
    public final int activeCardLeft;

    public CardSliderLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(HORIZONTAL);
        float density = context.getResources().getDisplayMetrics().density;
        // a card is 120dp wide with 8dp margins on both sides
        cardWidth = Math.round(136 * density);
        // The active slot's left edge sits one margin in from the left.
        activeCardLeft = Math.round(8 * density);
    }

    /**
     * The adapter position of the card nearest the active slot, or -1 when no card is laid out.
     */
    public int getActiveCardPosition() {
        View nearest = getTopView();
        return nearest == null ? -1 : getPosition(nearest);
    }

    /**
     * The card nearest the active slot.
     */
    public View getTopView() {
        View nearest = null;
        // Positions are checked from 0 upward, stopping at the first position with no laid-out
        // view.
        for (int position = 0; findViewByPosition(position) != null; position++) {
            View card = findViewByPosition(position);
            // On a tie the earlier card is kept.
            if (nearest == null || Math.abs(getDecoratedLeft(card) - activeCardLeft) < Math.abs(getDecoratedLeft(nearest) - activeCardLeft)) {
                nearest = card;
            }
        }
        return nearest;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // The scroll goes left for targets before the active card and right otherwise, the active
        // card itself included.
        return new PointF(targetPosition < getActiveCardPosition() ? -1 : 1, 0);
    }
}

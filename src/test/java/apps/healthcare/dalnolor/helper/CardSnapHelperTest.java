/*
 * Checks that CardSnapHelper brings a dragged card to rest in the layout manager's active slot and
 * caps how far a fling moves. It also checks that it accepts only a CardSliderLayoutManager. Setup
 * builds a ten-card RecyclerView whose card widths and left padding come from the layout manager,
 * lays it out in a plain activity, and only then attaches the helper. Flings are checked by
 * calling findTargetSnapPosition directly with large velocities.
 */
package apps.healthcare.dalnolor.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.security.InvalidParameterException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CardSnapHelperTest {

    private Activity activity;
    private RecyclerView cards;
    private CardSliderLayoutManager layoutManager;
    private CardSnapHelper snapHelper;

    /** Ten day cards, each as wide as the layout manager's card slot (margins included). */
    static final class CardsAdapter extends RecyclerView.Adapter {
        /**
         * Each card takes the layout manager's cardWidth, so one card fills one slot exactly;
         * height is fixed at 100.
         */
        final int width;

        CardsAdapter(int width) {
            this.width = width;
        }

        @Override
        public int getItemCount() {
            return 10;
        }

        @Override
        public ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
            View card = new View(parent.getContext());
            card.setLayoutParams(new ViewGroup.LayoutParams(width, 100));
            return new RecyclerView.ViewHolder(card) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }
    }

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(Activity.class);
        cards = new RecyclerView(activity);
        // The manager is made without attributes, so cardWidth and activeCardLeft keep the values
        // it computes by default.
        layoutManager = new CardSliderLayoutManager(activity, null, 0, 0);
        cards.setLayoutManager(layoutManager);
        cards.setAdapter(new CardsAdapter(layoutManager.cardWidth));
        // the first card starts in the active slot
        cards.setPadding(layoutManager.activeCardLeft, 0, 0, 0);
        FrameLayout root = new FrameLayout(activity);
        root.addView(cards, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        activity.setContentView(root);
        // Draining the looper lets the root lay out, so children exist before the helper is
        // attached and before any drag.
        ShadowLooper.idleMainLooper();
        snapHelper = new CardSnapHelper();
        snapHelper.attachToRecyclerView(cards);
    }

    /**
     * Sends down, four moves at quarter steps and up, spread over two seconds; for example
     * drag(300, 0) moves through 225, 150, 75 and 0.
     */
    private void drag(float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        cards.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 50, 0));
        for (int i = 1; i <= 4; i++) {
            cards.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 400, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 4, 50, 0));
        }
        cards.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, toX, 50, 0));
    }

    @Test
    public void draggedCardSettlesInTheActiveSlot() {
        int third = layoutManager.cardWidth / 3;
        // the second card comes to within a third of a card of the slot: it is moved into it
        drag(300, 300 - layoutManager.cardWidth + third);
        // For example, with a card width of 300 the drag runs from 300 to 100, leaving the second
        // card 100 pixels from the slot. That is within a third, so card 1 becomes active.
        assertEquals(1, layoutManager.getActiveCardPosition());
        // After settling, the second child's left edge lines up exactly with the active slot.
        assertEquals(layoutManager.activeCardLeft, cards.getChildAt(1).getLeft());
    }

    @Test
    public void flingMovesAtMostThreeCards() {
        // From card 0, a huge forward velocity still targets only card 3.
        assertEquals(3, snapHelper.findTargetSnapPosition(layoutManager, 100000, 0));
    }

    @Test
    public void flingBeforeTheFirstCardHasNoTarget() {
        // A backward fling from the first card has no card to reach and returns -1.
        assertEquals(-1, snapHelper.findTargetSnapPosition(layoutManager, -100000, 0));
    }

    @Test
    public void attachingToAnotherLayoutIsRefused() {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // Attaching to a RecyclerView with any other layout manager throws
        // InvalidParameterException.
        assertThrows(InvalidParameterException.class, () -> new CardSnapHelper().attachToRecyclerView(list));
    }
}

package apps.healthcare.dalnolor;

import androidx.recyclerview.widget.RecyclerView;

import apps.healthcare.dalnolor.models.DayRecord;

/**
 * When the home screen's day cards come to rest, the card in front becomes the shown
 * stage and the title, chance and description switchers show that day.
 */
public final class CardSettleListener extends RecyclerView.OnScrollListener {
    public final MainActivity activity;

    public CardSettleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only a settled list picks the stage; dragging and settling states are ignored.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        int position = activity.sliderLayoutManager.getActiveCardPosition();
        // A position of -1 means no card is laid out, and the card already on stage needs no
        // redraw.
        if (position < 0 || position >= activity.cards.size() || position == activity.stageIndex) {
            return;
        }
        activity.stageIndex = position;
        DayRecord day = (DayRecord) activity.cards.get(position);
        activity.binding.titleSwitcher.setText(day.getTitle());
        // The day's chance shows as a percentage, e.g. 27 gives "27%".
        activity.binding.headlineSwitcher.setText(day.getP() + "%");
        activity.binding.bodySwitcher.setText(day.getDesc());
    }
}

package adapters;

import android.view.View;

import apps.healthcare.dalnolor.models.Question;

/**
 * Receives the taps on a question card: the card itself, and its translate label with the row
 * position.
 */
public interface ItemCallback {
    void onItemClick(Question question);

    /**
     * position indexes the backing list, so implementations can replace and redraw that row.
     */
    void onTranslateToggle(Question question, View item, int position);
}

package binding;

import android.view.View;

/**
 * Implemented by a layout binding to receive the clicks of its views; sourceId tells which view.
 */
public interface ClickHandler {
    /**
     * sourceId names the clicked view, so one handler can serve many views.
     */
    void onClick(View view, int sourceId);
}

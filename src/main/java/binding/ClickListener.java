package binding;

import android.view.View;

/**
 * A binding's click listener for one view: hands the click to the binding with the view's
 * source id. kind is the listener kind; 0, a binding click, is the only one.
 */
public final class ClickListener implements View.OnClickListener {
    public final ClickHandler handler;
    public final int sourceId;
    public final int kind;

    public ClickListener(ClickHandler handler, int sourceId, int kind) {
        this.handler = handler;
        this.sourceId = sourceId;
        this.kind = kind;
    }

    /**
     * Forwards every click with this view's fixed source id; kind is not checked, because 0 is the
     * only kind.
     */
    @Override
    public void onClick(View view) {
        handler.onClick(view, sourceId);
    }
}

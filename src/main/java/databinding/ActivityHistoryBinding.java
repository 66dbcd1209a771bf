/*
 * Groups the history screen's views in one object. Every field is typed Object, so callers must
 * cast each one to its view type before using it. The constructor only stores what it is given and
 * finds nothing itself, so the caller must resolve the views and pass them in this order.
 */
package databinding;

/**
 * The views of the period history (activity_history).
 */
public final class ActivityHistoryBinding {
    public final Object root;
    public final Object adViewContainer;
    public final Object addRecord;
    public final Object appbar;
    public final Object emptyLayout;
    public final Object coordinator;
    public final Object recyclerView;
    public final Object swipeRefresh;
    public final Object toolbar;

    public ActivityHistoryBinding(Object root, Object adViewContainer, Object addRecord, Object appbar, Object emptyLayout,
            Object coordinator, Object recyclerView, Object swipeRefresh, Object toolbar) {
        this.root = root;
        this.adViewContainer = adViewContainer;
        this.addRecord = addRecord;
        this.appbar = appbar;
        this.emptyLayout = emptyLayout;
        this.coordinator = coordinator;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }
}

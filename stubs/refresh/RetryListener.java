package refresh;

// Stands in for SwipeRefreshLayout.OnRefreshListener under the name MultiCallback implements, whose
// refresh is onRetry: the same listener as RefreshCallback.
public interface RetryListener extends RefreshCallback {
    void onRetry();

    @Override
    default void onRefresh() {
        onRetry();
    }
}

package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

// Stands in for SwipeRefreshLayout.OnRefreshListener under the name MultiCallback implements, whose
// refresh is onRetry.
public interface RetryListener extends SwipeRefreshLayout.OnRefreshListener {
    void onRetry();

    @Override
    default void onRefresh() {
        onRetry();
    }
}

package refresh;

// Stands in for SwipeRefreshLayout.OnRefreshListener: told when the user pulls the list to refresh.
public interface RefreshCallback {
    void onRefresh();
}

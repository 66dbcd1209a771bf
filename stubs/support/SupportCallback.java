package support;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

// Stands in for SwipeRefreshLayout.OnRefreshListener under its obfuscated name and member h(), as
// SharedCallback implements it (its h() reloads a list).
public interface SupportCallback extends SwipeRefreshLayout.OnRefreshListener {
    void h();

    @Override
    default void onRefresh() {
        h();
    }
}

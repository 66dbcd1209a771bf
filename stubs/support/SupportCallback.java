package support;

import refresh.RefreshCallback;

// Stands in for SwipeRefreshLayout.OnRefreshListener under its obfuscated name and member h(), as
// SharedCallback implements it (its h() reloads a list): the same listener as refresh.RefreshCallback.
public interface SupportCallback extends RefreshCallback {
    void h();

    @Override
    default void onRefresh() {
        h();
    }
}

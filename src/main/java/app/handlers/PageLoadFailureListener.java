package app.handlers;

import android.view.View;

import com.google.android.gms.tasks.OnFailureListener;

import app.dalnolor.ui.PagedListFragment;

/**
 * Kind 20: a page of the user's own questions failed to load; paging stops, the refresh indicator
 * goes away and the empty view shows when no question is listed.
 */
public final class PageLoadFailureListener implements OnFailureListener {
    public final Object target;
    public final int kind;

    public PageLoadFailureListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        // A target that is not a PagedListFragment throws ClassCastException. kind and the
        // exception are not read.
        PagedListFragment fragment = (PagedListFragment) target;
        fragment.isLastPage = Boolean.TRUE;
        fragment.swipeRefresh.setRefreshing(false);
        // The empty view only appears when nothing has loaded, so a later page failing keeps the
        // rows already shown.
        if (fragment.questions.isEmpty()) {
            fragment.emptyLayout.setVisibility(View.VISIBLE);
        }
    }
}

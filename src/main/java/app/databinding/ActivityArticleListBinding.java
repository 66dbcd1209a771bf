/*
 * Holds the article list screen's views, each set once by the constructor. They are the toolbar,
 * the list with its swipe-refresh wrapper, the empty view and the ad container, all under a
 * coordinator root.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * The views of the article list (activity_article_list); kind is the binding's kind, 0.
 */
public final class ActivityArticleListBinding {
    public final CoordinatorLayout root;
    public final FrameLayout adViewContainer;
    public final LinearLayout emptyView;
    public final RecyclerView rv;
    public final SwipeRefreshLayout swipeRefresh;
    public final MaterialToolbar toolbar;
    /**
     * Stored exactly as passed to the constructor; nothing in this class reads it.
     */
    public final int kind;

    public ActivityArticleListBinding(CoordinatorLayout root, FrameLayout adViewContainer, LinearLayout emptyView,
            RecyclerView rv, SwipeRefreshLayout swipeRefresh, MaterialToolbar toolbar, int kind) {
        this.root = root;
        this.adViewContainer = adViewContainer;
        this.emptyView = emptyView;
        this.rv = rv;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.kind = kind;
    }
}

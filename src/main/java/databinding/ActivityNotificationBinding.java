/*
 * Bundles the notification inbox's views, which the caller has already resolved, together with a
 * kind number. The constructor only stores them. The fields are final, so a binding never changes
 * after it is made. The root is a CoordinatorLayout, and the list, its swipe-refresh container and
 * the empty view sit side by side as separate fields.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * The views of the notification inbox (activity_notification); kind is the binding's kind, 1.
 */
public final class ActivityNotificationBinding {
    public final CoordinatorLayout root;
    public final FrameLayout adContainer;
    public final LinearLayout emptyView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final MaterialToolbar toolbar;
    /**
     * kind is stored as given; no code in this class reads it.
     */
    public final int kind;

    public ActivityNotificationBinding(CoordinatorLayout root, FrameLayout adContainer, LinearLayout emptyView,
            RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, MaterialToolbar toolbar, int kind) {
        this.root = root;
        this.adContainer = adContainer;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.kind = kind;
    }
}

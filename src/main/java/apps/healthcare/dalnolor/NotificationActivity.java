/*
 * Shows the signed-in user's notifications in a refreshable, paged list, with ads for users who
 * are not premium. onCreate checks every required view, builds the binding and sets up the toolbar
 * and the ads. It then builds a first-page query capped at pageSize and hands it to
 * attachTaskListeners with first set to true, before the scroll listener, adapter and refresh
 * callback are attached. The fields are public, and each listener created here is given this
 * activity instance.
 */
package apps.healthcare.dalnolor;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import databinding.ActivityNotificationBinding;

import app.listeners.ActionClickListener;
import app.listeners.ScreenPaginationListener;
import app.listeners.NotificationsLoadListener;

import adapters.NotesAdapter;

import com.bumptech.glide.e_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import app.core.SharedCallback;

import java.util.ArrayList;
import java.util.Objects;

import com.google.firebase.firestore.Query;

public class NotificationActivity extends BaseActivity {
    public ActivityNotificationBinding binding;
    public FirebaseAuth auth;
    public FirebaseFirestore firestore;
    public SharedPreferences prefs;
    /**
     * notificationQuery holds the first-page query built in onCreate.
     */
    public Query notificationQuery, pendingQuery;
    public NotesAdapter adapter;
    /**
     * Used only as the page size of the first query; the scroll listener and the load listener
     * hold the paging state in loading, isLastPage and lastKey.
     */
    public final int pageSize = 10;
    public Boolean loading = false, isLastPage = false;
    public String lastKey = "";
    /**
     * Written to "note_count" each time the screen is created.
     */
    public static final int DEFAULT_VALUE = 0;
    public int counter = 0;
    /**
     * Final, and the same instance is given to the adapter, so loaded items must be added to this
     * list in place rather than by assigning a new list.
     */
    public final ArrayList notifications = new ArrayList<>();


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent and attached later through setContentView on the root.
        View view = getLayoutInflater().inflate(R.layout.activity_notification, null, false);
        // Look up each view in turn; the id last tried is reported if one is missing.
        int id = R.id.ad_view_container;
        FrameLayout adViewContainer = (FrameLayout) e_2.m(view, R.id.ad_view_container);
        if (adViewContainer != null) {
            id = R.id.appbar;
            if ((AppBarLayout) e_2.m(view, R.id.appbar) != null) {
                id = R.id.empty;
                LinearLayout empty = (LinearLayout) e_2.m(view, R.id.empty);
                if (empty != null) {
                    id = R.id.rv;
                    RecyclerView recyclerView = (RecyclerView) e_2.m(view, R.id.rv);
                    if (recyclerView != null) {
                        id = R.id.swipeRefresh;
                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) e_2.m(view, R.id.swipeRefresh);
                        if (swipeRefresh != null) {
                            id = R.id.toolbar;
                            MaterialToolbar toolbar = (MaterialToolbar) e_2.m(view, R.id.toolbar);
                            if (toolbar != null) {
                                // The root view must be a CoordinatorLayout; any other root type
                                // makes this cast throw ClassCastException.
                                CoordinatorLayout root = (CoordinatorLayout) view;
                                binding = new ActivityNotificationBinding(root, adViewContainer, empty, recyclerView,
                                        swipeRefresh, toolbar, 1);
                                setContentView(root);

                                w(binding.toolbar);
                                Objects.requireNonNull(u()).w("Notifications");
                                u().r(true);
                                // The listener gets this activity and the selector 7.
                                binding.toolbar.setNavigationOnClickListener(new ActionClickListener(this, 7));

                                // Opens the default preferences file, the same one PeriodApp and
                                // PurchaseActivity use for the "premium" flag.
                                prefs = getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), MODE_PRIVATE);
                                // A missing "premium" key reads as false, so a new install gets
                                // both the banner and the interstitial.
                                if (!prefs.getBoolean("premium", false)) {
                                    loadBannerAd(binding.adContainer);
                                    loadInterstitialAd();
                                }

                                // Resets "note_count" to 0 whenever this screen is created; apply
                                // writes asynchronously.
                                prefs.edit().putInt("note_count", DEFAULT_VALUE).apply();
                                // The spinner is turned on before the first load starts.
                                binding.swipeRefresh.setRefreshing(true);
                                auth = FirebaseAuth.getInstance();

                                firestore = FirebaseFirestore.c();
                                // Keyed by the current user's uid, so a user must be signed in:
                                // with none, getCurrentUser returns null and getUid throws
                                // NullPointerException.
                                notificationQuery = firestore.a("notifications")
                                        .m(auth.getCurrentUser().getUid())
                                        .a("nt")
                                        .d("time", 2)
                                        .b(pageSize);

                                binding.recyclerView.setHasFixedSize(true);
                                // The value 1 is the orientation argument of the layout manager
                                // constructor.
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
                                binding.recyclerView.setLayoutManager(linearLayoutManager);
                                // The only call in this file that passes first as true; later
                                // pages go through the same method.
                                attachTaskListeners(notificationQuery, true);
                                // Built with the same layout manager as the list, so it reads
                                // positions from the manager the RecyclerView actually uses.
                                binding.recyclerView.addOnScrollListener(new ScreenPaginationListener(this, linearLayoutManager, 2));
                                adapter = new NotesAdapter(NotificationActivity.this, notifications);
                                binding.recyclerView.setAdapter(adapter);
                                binding.swipeRefresh.setOnRefreshListener(new SharedCallback(this, 14));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; getResourceName turns the last
        // id tried into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onBackPressed() {
        // A premium user never requests an interstitial in onCreate, so unless one is set
        // elsewhere nothing is shown. Back navigation goes ahead either way.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        super.onBackPressed();
    }

    /**
     * Registers two separate NotificationsLoadListener instances with the same first flag, one for
     * success and one for failure, so both outcomes reach code that knows whether this was the
     * first page.
     */
    public final void attachTaskListeners(Query target, boolean first) {
        target.a()
                .addOnSuccessListener(new NotificationsLoadListener(this, first))
                .addOnFailureListener(new NotificationsLoadListener(this, first));
    }
}

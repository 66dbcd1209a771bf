/*
 * Shows the signed-in user's history records as a swipeable, paginated list with pull-to-refresh.
 * onCreate checks every required child of the inflated layout and builds the binding from them. It
 * then sets up the toolbar, and loads ads unless the premium preference is set. It points a
 * ContentAdapter at the shared records list and starts the first query, which returns at most
 * pageLimit records ordered by startDate. Results go to HistoryLoadListener through
 * addResultListeners, while scroll, refresh, swipe, back navigation and the add button are handed
 * to listener objects built with this activity.
 */
package apps.healthcare.dalnolor;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper.RecoverAnimation;
import androidx.recyclerview.widget.ItemTouchHelper.ItemTouchHelperGestureListener;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.OnItemTouchListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.e_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Objects;

import adapters.ContentAdapter;
import adapters.ContentHost;

import databinding.ActivityHistoryBinding;

import app.dispatch.TaggedDispatcher;

import com.google.firebase.firestore.Query;

import gesture.TouchGestureDetector;

import app.listeners.ActionClickListener;
import app.listeners.ItemSwipeCallback;
import app.listeners.ScreenPaginationListener;
import app.listeners.HistoryLoadListener;
import app.listeners.SwipeHost;

import app.core.ViewClickListener;
import support.ToolbarController;

public class HistoryActivity extends BaseActivity implements ContentHost, SwipeHost {
  public static final int DEFAULT_POSITION;

  static {
    DEFAULT_POSITION = 0;
  }

  public FirebaseAuth auth;
  public FirebaseFirestore firestore;
  /**
   * recordsTask holds the first-page query built in onCreate; pendingTask is never assigned in
   * this class.
   */
  public Query recordsTask, pendingTask;
  /**
   * This same list instance is passed to ContentAdapter in onCreate, so it is the data the adapter
   * is built over.
   */
  public final ArrayList records = new ArrayList<>();
  /**
   * Page size: the first query is limited to 20 documents.
   */
  public final int pageLimit = 20;
  /**
   * Paging and loading state; this class only gives these their starting values: page 0, no load
   * time, not loading, not at the last page.
   */
  public int pageIndex = 0;
  public long lastLoadTime = 0;
  public Boolean isLoading = false;
  public Boolean isLastPage = false;
  public ActivityHistoryBinding binding;
  public ContentAdapter historyAdapter;
  public SharedPreferences prefs;

  /**
   * Runs the query once and attaches both callbacks, each a separate HistoryLoadListener carrying
   * isInitialRequest; onCreate passes true for its first request.
   */
  public final void addResultListeners(final Query recordsTask, final boolean isInitialRequest) {
    recordsTask.fetch()
      .addOnSuccessListener(new HistoryLoadListener(this, isInitialRequest))
      .addOnFailureListener(new HistoryLoadListener(this, isInitialRequest));
  }

  @Override
  public final void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final View rootView = getLayoutInflater().inflate(R.layout.activity_history, null, false);
    // missingId is set before each lookup, so when a result is null control drops to the end and
    // the exception names that id. For example, a null result for R.id.rv reports the rv resource
    // name.
    int missingId = R.id.ad_view_container;
    final FrameLayout adViewContainer = (FrameLayout) e_2.m(rootView, R.id.ad_view_container);
    if (adViewContainer != null) {
      missingId = R.id.addRecord;
      final ExtendedFloatingActionButton addRecord = (ExtendedFloatingActionButton) e_2.m(rootView, R.id.addRecord);
      if (addRecord != null) {
        missingId = R.id.appbar;
        final AppBarLayout appbar = (AppBarLayout) e_2.m(rootView, R.id.appbar);
        if (appbar != null) {
          missingId = R.id.empty;
          final LinearLayout empty = (LinearLayout) e_2.m(rootView, R.id.empty);
          if (empty != null) {
            // The root is cast rather than looked up, so it must itself be a CoordinatorLayout; it
            // is passed to the binding both as root and as coordinator.
            final CoordinatorLayout coordinator = (CoordinatorLayout) rootView;
            missingId = R.id.rv;
            final RecyclerView rv = (RecyclerView) e_2.m(rootView, R.id.rv);
            if (rv != null) {
              missingId = R.id.swipeRefresh;
              final SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) e_2.m(rootView, R.id.swipeRefresh);
              if (swipeRefresh != null) {
                missingId = R.id.toolbar;
                final MaterialToolbar toolbar = (MaterialToolbar) e_2.m(rootView, R.id.toolbar);
                if (toolbar != null) {
                  // Reached only when all seven lookups are non-null; the binding is stored before
                  // its root becomes the content view.
                  setContentView((CoordinatorLayout) (binding = new ActivityHistoryBinding(coordinator, adViewContainer,
                    addRecord, appbar, empty, coordinator, rv, swipeRefresh, toolbar)).root);
                  // Mode 0 (MODE_PRIVATE) on the default preferences file, which is where the
                  // premium flag below is read from.
                  prefs = getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), 0);
                  w((MaterialToolbar) binding.toolbar);
                  final ToolbarController actionBar = u();
                  Objects.requireNonNull(actionBar);
                  actionBar.setTitle(getString(R.string.period_history));
                  u().setDisplayHomeAsUpEnabled(true);
                  ((MaterialToolbar) binding.toolbar).setNavigationOnClickListener(new ActionClickListener(this, 4));
                  // Premium is read as false when missing, so ads load by default; premium users
                  // skip both the banner and the interstitial.
                  if (!prefs.getBoolean("premium", false)) {
                    loadBannerAd((FrameLayout) binding.adViewContainer);
                    loadInterstitialAd();
                  }
                  auth = FirebaseAuth.getInstance();
                  firestore = FirebaseFirestore.c();
                  ((RecyclerView) binding.recyclerView).setHasFixedSize(true);
                  // The same manager instance is also passed to ScreenPaginationListener below.
                  final LinearLayoutManager layoutMgr = new LinearLayoutManager(LinearLayoutManager.VERTICAL);
                  ((RecyclerView) binding.recyclerView).setLayoutManager(layoutMgr);
                  historyAdapter = new ContentAdapter(records, this, this);
                  ((RecyclerView) binding.recyclerView).setAdapter(historyAdapter);
                  ((RecyclerView) binding.recyclerView).addOnScrollListener(new ScreenPaginationListener(this, layoutMgr, 1));

                  // requireNonNull throws if getUid returns null, so a signed-in user is required.
                  // The query sorts by startDate and returns at most pageLimit (20) records.
                  recordsTask = firestore.a("history").document(Objects.requireNonNull(auth.getUid())).collection("records").orderBy("startDate").limit(pageLimit);
                  ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(true);
                  addResultListeners(recordsTask, true);
                  ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(new TaggedDispatcher(this, 11));

                  // attach the swipe helper to the list
                  final ItemSwipeCallback swipeCallback = new ItemSwipeCallback(this);
                  // The steps below attach touchHelper to the list by hand, writing its fields
                  // directly.
                  final ItemTouchHelper touchHelper = new ItemTouchHelper(swipeCallback);
                  final RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
                  final RecyclerView attached = touchHelper.mRecyclerView;
                  // Nothing happens if the helper is already on this list. If it is on another
                  // list, it is detached first: its decoration, item touch listener, intercepting
                  // listener and child attach listener are removed, recover animations are
                  // cleared, and selection, pointer id, velocity tracker and gesture objects are
                  // reset.
                  if (attached != recyclerView) {
                    final OnItemTouchListener itemTouchListener = touchHelper.mOnItemTouchListener;
                    if (attached != null) {
                      attached.removeItemDecoration(touchHelper);
                      final RecyclerView previous = touchHelper.mRecyclerView;
                      previous.mOnItemTouchListeners.remove(itemTouchListener);
                      if (previous.mInterceptingOnItemTouchListener == itemTouchListener) {
                        previous.mInterceptingOnItemTouchListener = null;
                      }
                      final ArrayList childListeners = touchHelper.mRecyclerView.mOnChildAttachStateListeners;
                      if (childListeners != null) {
                        childListeners.remove(touchHelper);
                      }
                      final ArrayList recoverAnimations = touchHelper.mRecoverAnimations;
                      for (int index = recoverAnimations.size() - 1; index >= 0; index--) {
                        final ViewHolder viewHolder = ((RecoverAnimation) recoverAnimations.get(0)).mViewHolder;
                        touchHelper.mCallback.clearView(touchHelper.mRecyclerView, viewHolder);
                      }
                      recoverAnimations.clear();
                      touchHelper.mSelected = null;
                      touchHelper.mActivePointerId = -1;
                      final VelocityTracker velocityTracker = touchHelper.mVelocityTracker;
                      if (velocityTracker != null) {
                        velocityTracker.recycle();
                        touchHelper.mVelocityTracker = null;
                      }
                      final ItemTouchHelperGestureListener gestureListener = touchHelper.mItemTouchHelperGestureListener;
                      if (gestureListener != null) {
                        gestureListener.mShouldReactToLongPress = false;
                        touchHelper.mItemTouchHelperGestureListener = null;
                      }
                      if (touchHelper.mGestureDetector != null) {
                        touchHelper.mGestureDetector = null;
                      }
                    }
                    // Attaching reads the swipe escape velocity and its maximum from dimension
                    // resources, and the scaled touch slop from ViewConfiguration. It then
                    // registers the helper as item decoration, item touch listener and child
                    // attach listener, and creates a new gesture listener and detector on the
                    // list's context.
                    touchHelper.mRecyclerView = recyclerView;
                    if (recyclerView != null) {
                      final Resources resources = recyclerView.getResources();
                      touchHelper.mSwipeEscapeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
                      touchHelper.mMaxSwipeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
                      touchHelper.mSlop = ViewConfiguration.get(touchHelper.mRecyclerView.getContext()).getScaledTouchSlop();
                      touchHelper.mRecyclerView.addItemDecoration(touchHelper);
                      touchHelper.mRecyclerView.mOnItemTouchListeners.add(itemTouchListener);
                      final RecyclerView current = touchHelper.mRecyclerView;
                      // The child attach listener list is created lazily, so it may still be null
                      // here.
                      if (current.mOnChildAttachStateListeners == null) {
                        current.mOnChildAttachStateListeners = new ArrayList<>();
                      }
                      current.mOnChildAttachStateListeners.add(touchHelper);
                      touchHelper.mItemTouchHelperGestureListener = new ItemTouchHelperGestureListener(touchHelper);
                      touchHelper.mGestureDetector = new TouchGestureDetector(touchHelper.mRecyclerView.getContext(), touchHelper.mItemTouchHelperGestureListener, 0);
                    }
                  }
                  ((ExtendedFloatingActionButton) binding.addRecord).setOnClickListener(new ViewClickListener(this, 5));
                  // Returning here skips the missing-view exception, which is reached only when a
                  // lookup fails.
                  return;
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    final String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * super.onBackPressed is still called in the same call, right after a loaded interstitial is
   * shown.
   */
  @Override
  public final void onBackPressed() {
    if (interstitialAd != null)
      interstitialAd.show(this);
    super.onBackPressed();
  }
}

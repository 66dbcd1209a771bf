/*
 * Shows a calendar screen for the signed-in user and starts reading that user's document. onCreate
 * checks each required child of the inflated layout and keeps them in a ScreenParts object. It
 * sets the toolbar title and back navigation, and loads ads unless the premium preference is set.
 * It then fetches the document from "users" keyed by the user's uid and hands the result to
 * CalendarLoadListener, which is given this activity.
 */
package apps.healthcare.dalnolor;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.preference.PreferenceManager;

import com.applandeo.materialcalendarview.CalendarView;
import com.bumptech.glide.e_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Objects;

import app.listeners.ActionClickListener;
import app.listeners.CalendarLoadListener;

import support.ToolbarController;

public class MyCalendarActivity extends BaseActivity {
  public static final int DEFAULT_MONTH;

  static {
    DEFAULT_MONTH = 0;
  }

  /**
   * The cycle values start at 0, and nothing in this class changes them.
   */
  public long cycleLength = 0L;
  public long periodDays = 0L;
  public long lastPeriodDate = 0L;
  public FirebaseUser user;
  public ScreenParts binding;

  @Override
  public final void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final View rootView = getLayoutInflater().inflate(R.layout.activity_my_calendar, null, false);
    // missingId is set to each id before it is looked up, so a null result drops to the end and
    // the exception names that view.
    int missingId = R.id.ad_view_container;
    final FrameLayout adViewContainer = (FrameLayout) e_2.m(rootView, R.id.ad_view_container);
    if (adViewContainer != null) {
      missingId = R.id.appbar;
      final AppBarLayout appbar = (AppBarLayout) e_2.m(rootView, R.id.appbar);
      if (appbar != null) {
        missingId = R.id.calendarView;
        final CalendarView calendarView = (CalendarView) e_2.m(rootView, R.id.calendarView);
        if (calendarView != null) {
          // The root is cast rather than looked up, so it must itself be a CoordinatorLayout; it
          // is passed to ScreenParts twice.
          final CoordinatorLayout coordinator = (CoordinatorLayout) rootView;
          missingId = R.id.nestedScroll;
          final NestedScrollView nestedScroll = (NestedScrollView) e_2.m(rootView, R.id.nestedScroll);
          if (nestedScroll != null) {
            missingId = R.id.toolbar;
            final MaterialToolbar toolbar = (MaterialToolbar) e_2.m(rootView, R.id.toolbar);
            if (toolbar != null) {
              // The trailing 2 is passed to the ScreenParts constructor along with the views; the root is
              // read back from field b.
              setContentView((CoordinatorLayout) (binding = new ScreenParts(coordinator, adViewContainer, appbar, calendarView,
                coordinator, nestedScroll, toolbar, 2)).b);
              w((MaterialToolbar) binding.g);
              final ToolbarController actionBar = u();
              Objects.requireNonNull(actionBar);
              actionBar.setTitle("My Calendar");
              u().setDisplayHomeAsUpEnabled(true);
              ((MaterialToolbar) binding.g).setNavigationOnClickListener(new ActionClickListener(this, 6));
              // Mode 0 (MODE_PRIVATE) on the default preferences file; premium is read as false
              // when missing, so ads load by default.
              SharedPreferences prefs = getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), 0);
              if (!prefs.getBoolean("premium", false)) {
                loadBannerAd((FrameLayout) binding.c);
                loadInterstitialAd();
              }
              // The user is read without a null check, so this screen assumes
              // someone is signed in.
              user = FirebaseAuth.getInstance().getCurrentUser();
              // Only a success listener is attached to this read.
              FirebaseFirestore.c().a("users").document(user.getUid()).get().addOnSuccessListener(new CalendarLoadListener(this));
              return;
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; getResourceName gives the full name of missingId
    // for the message.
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

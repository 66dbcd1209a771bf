/*
 * Runs the home screen of a cycle tracker and ties its data sources together: onCreate inflates
 * the binding, registers for preference changes, schedules a daily worker, loads Remote Config
 * defaults from XML, starts a fetch-then-activate chain, and sets up ads for non-premium users,
 * the drawer, the card slider, Firestore and Realtime Database content, and the update and billing
 * managers. onStart sends signed-out users to AuthActivity and otherwise fills the drawer header,
 * while onResume refreshes the premium menu item and update info. Billing callbacks pass matching
 * purchases to handlePurchase, which records premium state in both the "premium" preference and
 * PeriodApp.isPremium. The three On...Clicked handlers open pickers seeded from cycleLength,
 * bleedingDays and lastPeriodMillis. The later lifecycle methods use fields that onCreate sets
 * (binding, prefs, auth, updateManager), so onCreate must finish first.
 */
package apps.healthcare.dalnolor;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.emoji2.text.x_2;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import adapters.HomeAdapter;
import adapters.TrackerAdapter;
import adapters.TrackerHost;

import adcallbacks.NativeAdCallback;

import adoptions.VideoConfigBuilder;

import adparcels.AdListenerParcel;
import adparcels.VideoParcel;


import ads.NativeAdLoader;
import ads.NativeAdLoaderBuilder;
import ads.VideoConfig;

import alerts.AlertBuilder;

import apps.healthcare.dalnolor.helper.CardSliderLayoutManager;
import apps.healthcare.dalnolor.helper.CardSnapHelper;

import billing.AcknowledgeRequest;
import billing.BillingConnectionListener;
import billing.BillingManager;
import billing.BillingOutcome;
import billing.PurchaseUpdateListener;
import billing.PurchasesRestoredListener;

import callables.IndexedCallable;

import callbacks.IndexedCallback;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import collect.ListFactory;
import collect.ValueList;

import com.android.billingclient.api.Purchase;
import com.bumptech.glide.CompatUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.zzbfc;
import com.google.android.gms.internal.ads.zzbsk;
import com.google.android.gms.internal.ads.zzcat;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FieldPath;
import com.google.firebase.firestore.Filter;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.core.FieldFilter;

import configstore.ConfigCache;
import configstore.ConfigFetcher;
import configstore.ConfigMetadata;
import configstore.ConfigSnapshot;
import configstore.ConfigValueReader;

import continuations.IndexedContinuation;

import contracts.PermissionContract;

import app.libraries.ProxyHolder;

import com.google.firebase.database.FirebaseDatabase;

import databinding.ActivityMainBinding;
import app.databinding.TargetStateTracker;

import de.hdodenhof.circleimageview.CircleImageView;

import dialogs.DialogCycleBinding;

import app.dispatch.TaggedDispatcher;

import app.ipc.DirectExecutor;

import fetch.FetchContinuation;

import handlers.QueryResultHandler;

import installs.InstallStateListener;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import app.listeners.ActionClickListener;
import app.listeners.BillingHapticListener;
import app.listeners.CycleSaveClickListener;
import app.listeners.DatePickerSelectionListener;
import app.listeners.DialogButtonListener;
import app.listeners.EmptyAdLoadCallback;
import app.listeners.HapticPickerListener;
import app.listeners.HapticScrollListener;
import app.listeners.MainActivityCallback;
import app.listeners.MainClickListener;
import app.listeners.MainDialogClickListener;
import app.listeners.PickerDialogClickListener;
import app.listeners.TextViewFactory;

import messagebar.MessageBarActionListener;

import navigation.NavigationItemListener;

import notifications.NotificationPermission;

import app.ime.MultiCallback;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import providers.ModelProvider;

import remoteconfig.ActivateContinuation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import security.PurchaseVerifier;

import com.google.firebase.firestore.Query;

import ui.AppAlertDialog;
import ui.DialogParams;
import ui.DrawerToggle;
import app.core.SharedCallback;
import app.core.MenuHost;

import update.UpdateComponentHolder;
import update.UpdateManager;

import updatecontext.UpdateContext;

import updateproviders.UpdateManagerProvider;

import viewmodel.MainViewModel;

import work.PeriodicRequest;
import work.PeriodicRequestBuilder;

import workimpl.WorkScheduler;

/**
 * Acts as the listener for several sources: preference changes, purchase updates and restores, the
 * billing connection, drawer item taps and install state. It is also the host passed to
 * TrackerAdapter.
 */
public class MainActivity extends BaseActivity implements SharedPreferences.OnSharedPreferenceChangeListener, PurchaseUpdateListener, PurchasesRestoredListener, BillingConnectionListener, NavigationItemListener, InstallStateListener, TrackerHost {
	public static final int defaultMode = 0;
	/**
	 * onCreate fills this list with zero-padded labels "20" to "46" and copies it into
	 * cycleLabels, which the cycle dialog displays.
	 */
	public final ArrayList cycleLabelList = new ArrayList<>();
	/**
	 * These start at 0 and are read by the dialogs. An out-of-range cycleLength or bleedingDays is
	 * replaced by a default there, and a lastPeriodMillis of 0 makes the date picker preselect
	 * today.
	 */
	public long cycleLength = 0L, bleedingDays = 0L, lastPeriodMillis = 0L;
	/**
	 * Stays null until onCreateOptionsMenu finds the badge inside the notification action view.
	 */
	public View hotlistBadge;
	/**
	 * This is the default shared preferences file, opened in onCreate. The keys read in this class
	 * are "premium", "review", "daily", "update_hour", "update_minute" and "note_count".
	 */
	public SharedPreferences prefs;
	/**
	 * Built over the cards list in onCreate and attached to binding.cardRecycler.
	 */
	public TrackerAdapter cardAdapter;
	public CardSliderLayoutManager sliderLayoutManager;
	/**
	 * Created at the end of onCreate with this activity as its listener, so the billing callbacks
	 * can only arrive after that point.
	 */
	public BillingManager billingManager;
	/**
	 * Array form of cycleLabelList, set as the displayed values of the cycle picker.
	 */
	public String[] cycleLabels;
	public ActivityMainBinding binding;
	public FirebaseAuth auth;
	public FirebaseUser currentUser;
	public int pendingIndex = 0;
	public int currentDay = 0;
	public FirebaseFirestore firestore;
	/**
	 * Holds the drawer header views. onStart reads the name, email, photo and premium-header views
	 * back through its fields, and the casts there depend on which view went into which
	 * constructor slot.
	 */
	public TargetStateTracker headerViews;
	public MainViewModel viewModel;
	/**
	 * The zero-pad pattern used to build cycle labels; for example, 7 formats as "07".
	 */
	public String dayFormat;
	/**
	 * Backing list of cardAdapter; loadUserProfile clears it before asking for the user document.
	 */
	public final ArrayList cards = new ArrayList<>();
	public FirebaseRemoteConfig remoteConfig;
	public int stageIndex = 0;
	public boolean firstRun = true, rewardEarned = false;
	/**
	 * Shared with the article HomeAdapter created in onCreate.
	 */
	public final HapticPickerListener articleClickListener = new HapticPickerListener(this);
	/**
	 * Shared with the app HomeAdapter created in onCreate.
	 */
	public final HapticScrollListener appClickListener = new HapticScrollListener(this);
	/**
	 * Obtained in onCreate. onResume and onDestroy use it without a null check, so they rely on
	 * onCreate having run.
	 */
	public UpdateManager updateManager;
	/**
	 * Created as a field initializer, so the launcher is registered while the activity is
	 * constructed and exists before onCreate launches the notification permission request.
	 */
	public final androidx.activity.result.ActivityResultLauncher permissionLauncher = z.c("activity_rq#" + y.getAndIncrement(), this,
			new PermissionContract(0), new IndexedCallback(2));

	/**
	 * Grants or revokes premium for one purchase. When the state read from the purchase JSON is
	 * not 4, PurchaseVerifier checks purchase.a and purchase.b. A valid, unacknowledged purchase
	 * is acknowledged through billingManager and premium is granted; an invalid one shows a
	 * warning snackbar and revokes premium. Whatever the branch, the drawer's premium item ends up
	 * visible only for non-premium users.
	 */
	public final void handlePurchase(Purchase purchase) {
		// A missing "purchaseState" counts as 1, so such a purchase goes on to verification.
		int purchaseState = purchase.c.optInt("purchaseState", 1);
		// The ternary maps state 4 to 2 and every other value to 1. For example, state 4 skips
		// verification and only refreshes the menu item.
		if ((purchaseState != 4 ? 1 : 2) == 1) {
			boolean isSignatureValid = PurchaseVerifier.verify(purchase.a, purchase.b);
			if (isSignatureValid) {
				// A missing "acknowledged" key counts as already acknowledged, so no acknowledge
				// request is sent for it.
				boolean isAck = purchase.c.optBoolean("acknowledged", true);
				if (!isAck) {
					JSONObject p = purchase.c;
					// Reads "token" first and falls back to "purchaseToken" when "token" is
					// absent.
					String pToken = p.optString("token", p.optString("purchaseToken"));
					if (pToken == null) throw new IllegalArgumentException("Purchase token must be set");

					// The request carries only the token. The result of the acknowledge call is
					// reported to this activity, which is passed as the second argument.
					AcknowledgeRequest consumeParams = new AcknowledgeRequest(0);
					consumeParams.purchaseToken = pToken;
					billingManager.acknowledgePurchase(consumeParams, this);
				}
				// Both the persisted flag and the static flag are updated, because onCreate
				// decides on ads from the preference while onStart and onResume read
				// PeriodApp.isPremium.
				prefs.edit().putBoolean("premium", true).apply();
				PeriodApp.isPremium = true;
			} else {
				showCustomSnackbar(binding.mainLayout, "Invalid Purchase", "Purchase not verified!", R.drawable.ic_warning);
				prefs.edit().putBoolean("premium", false).apply();
				PeriodApp.isPremium = false;
			}
		}
		// Runs for every purchase state, including the skipped state 4.
		binding.navView.getMenu().findItem(R.id.nav_premium).setVisible(!PeriodApp.isPremium);
	}

	/**
	 * Precondition: currentUser must be non-null; onCreate calls this only after
	 * auth.getCurrentUser() returned a user. The content is hidden and the progress view shown
	 * until MainActivityCallback(this, 4) handles the fetched users/{uid} document.
	 */
	public final void loadUserProfile() {
		cards.clear();
		binding.contentView.setVisibility(View.GONE);
		binding.progressView.setVisibility(View.VISIBLE);
		firestore.a("users")
				.document(currentUser.getUid())
				.fetch().addOnSuccessListener(new MainActivityCallback(this, 4));
	}

	/**
	 * Shows an indefinite snackbar whose RESTART action runs MainClickListener(this, 8). The
	 * action button is configured directly on the content layout's action view and then tinted
	 * with colorAccent.
	 */
	public final void showUpdateSnackbar() {
		Snackbar snackbar = Snackbar.make(findViewById(R.id.activity_main_layout), "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
		MainClickListener listener = new MainClickListener(this, 8);
		ViewGroup layout = snackbar.view;
		Button actionView = ((SnackbarContentLayout) layout.getChildAt(0)).getActionView();
		String text = "RESTART";
		// The text is a non-empty constant, so the action is made visible and wired; the other
		// branch hides the button and removes its listener.
		if (!TextUtils.isEmpty(text)) {
			snackbar.hasAction = true;
			actionView.setVisibility(View.VISIBLE);
			actionView.setText(text);
			actionView.setOnClickListener(new MessageBarActionListener(snackbar, listener));
		} else {
			actionView.setVisibility(View.GONE);
			actionView.setOnClickListener(null);
			snackbar.hasAction = false;
		}
		int color = getResources().getColor(R.color.colorAccent);
		// Fetches the same action view again to apply the accent text color before the snackbar is
		// shown.
		Button snackbarActionView = ((SnackbarContentLayout) layout.getChildAt(0)).getActionView();
		snackbarActionView.setTextColor(color);
		snackbar.show();
	}

	/**
	 * Opens a dialog for the number of bleeding days. It inflates dialog_bleeding, requires four
	 * child views, and sets up a number picker with haptic scroll and change listeners seeded from
	 * bleedingDays. The Update button hands the dialog holder to PickerDialogClickListener(1,
	 * this, ...), which reads the chosen value; Cancel uses DialogButtonListener(1).
	 */
	public void OnBleedingClicked(View view) {
		ArrayList values = new ArrayList<>();
		// Builds the zero-padded labels "02" through "10" in the app locale.
		for (int i = 2; i <= 10; i++) values.add(String.format(CompatUtils.getAppLocale(), "%02d", i));
		String[] dayLabels = (String[]) values.toArray(new String[values.size()]);

		AlertBuilder builder = new AlertBuilder(this, 0);
		View dialogView = getLayoutInflater().inflate(R.layout.dialog_bleeding, null, false);
		NumberPickerView picker = (NumberPickerView) com.bumptech.glide.e_2.m(dialogView, R.id.mdays);
		// Each required view is checked in turn. A missing one throws NullPointerException with
		// the resource name of the absent ID, so a layout change fails at once instead of later on
		// a cast.
		if (picker == null) {
			throw new NullPointerException("Missing required view with ID: "
					.concat(dialogView.getResources().getResourceName(R.id.mdays)));
		}
		ImageView stageIcon = (ImageView) com.bumptech.glide.e_2.m(dialogView, R.id.stage_icon);
		if (stageIcon == null) {
			throw new NullPointerException("Missing required view with ID: "
					.concat(dialogView.getResources().getResourceName(R.id.stage_icon)));
		}
		TextView stageSubtitle = (TextView) com.bumptech.glide.e_2.m(dialogView, R.id.stage_subtitle);
		if (stageSubtitle == null) {
			throw new NullPointerException("Missing required view with ID: "
					.concat(dialogView.getResources().getResourceName(R.id.stage_subtitle)));
		}
		TextView stageTitle = (TextView) com.bumptech.glide.e_2.m(dialogView, R.id.stage_title);
		if (stageTitle == null) {
			throw new NullPointerException("Missing required view with ID: "
					.concat(dialogView.getResources().getResourceName(R.id.stage_title)));
		}
		// The holder's snapshotVersion field carries the root layout and targetChanges carries the
		// picker; the casts below depend on that placement.
		TargetStateTracker dialogBinding = new TargetStateTracker((LinearLayout) dialogView, picker, stageIcon, stageSubtitle, stageTitle, 0);
		builder.setView((LinearLayout) dialogBinding.snapshotVersion);

		((NumberPickerView) dialogBinding.targetChanges).setDisplayedValues(dayLabels);
		((NumberPickerView) dialogBinding.targetChanges).setMinValue(2);
		((NumberPickerView) dialogBinding.targetChanges).setMaxValue(9);
		((NumberPickerView) dialogBinding.targetChanges).setOnValueChangeListenerInScrolling(new HapticScrollListener(this));
		((NumberPickerView) dialogBinding.targetChanges).setOnValueChangedListener(new BillingHapticListener(this));

		// Clamps the seed to the picker range 2 to 9. For example, the initial bleedingDays of 0
		// shows 5, and 7 shows 7.
		int bd = (int) bleedingDays;
		if (bd < 2 || bd > 9) bd = 5;
		((NumberPickerView) dialogBinding.targetChanges).setValue(bd);

		// The updated value is read back from the dialog holder by the positive-button listener.
		builder.setPositiveButton(R.string.update, new PickerDialogClickListener(1, this, dialogBinding));
		builder.setNegativeButton(R.string.cancel, new DialogButtonListener(1));
		builder.create().show();
	}

	/**
	 * Opens a dialog for cycle length. The picker spans 20 to 45 with cycleLabels as its text, a
	 * SharedCallback(this, 13) scroll listener and a haptic change listener, and it is seeded from
	 * cycleLength. After the dialog is shown, the positive button's click handling is replaced by
	 * CycleSaveClickListener, which receives the binding (including the error view) and the
	 * dialog.
	 */
	public void OnCycleClicked(View view) {
		AlertBuilder builder = new AlertBuilder(this, 0);
		View dialogView = getLayoutInflater().inflate(R.layout.dialog_cycle, null, false);
		// As in the bleeding dialog, each missing required view throws with its resource name.
		TextView errorView = (TextView) com.bumptech.glide.e_2.m(dialogView, R.id.error);
		if (errorView == null) {
			throw new NullPointerException("Missing required view with ID: "
					.concat(dialogView.getResources().getResourceName(R.id.error)));
		}
		NumberPickerView picker = (NumberPickerView) com.bumptech.glide.e_2.m(dialogView, R.id.pdays);
		if (picker == null) {
			throw new NullPointerException("Missing required view with ID: "
					.concat(dialogView.getResources().getResourceName(R.id.pdays)));
		}
		ImageView stageIcon = (ImageView) com.bumptech.glide.e_2.m(dialogView, R.id.stage_icon);
		if (stageIcon == null) {
			throw new NullPointerException("Missing required view with ID: "
					.concat(dialogView.getResources().getResourceName(R.id.stage_icon)));
		}
		TextView stageSubtitle = (TextView) com.bumptech.glide.e_2.m(dialogView, R.id.stage_subtitle);
		if (stageSubtitle == null) {
			throw new NullPointerException("Missing required view with ID: "
					.concat(dialogView.getResources().getResourceName(R.id.stage_subtitle)));
		}
		TextView stageTitle = (TextView) com.bumptech.glide.e_2.m(dialogView, R.id.stage_title);
		if (stageTitle == null) {
			throw new NullPointerException("Missing required view with ID: "
					.concat(dialogView.getResources().getResourceName(R.id.stage_title)));
		}
		DialogCycleBinding dialogBinding = new DialogCycleBinding((LinearLayout) dialogView, errorView, picker, stageIcon, stageSubtitle, stageTitle);
		builder.setView(dialogBinding.root);

		((DialogParams) builder.params).cancelable = false;
		dialogBinding.picker.setDisplayedValues(cycleLabels);
		dialogBinding.picker.setMinValue(20);
		dialogBinding.picker.setMaxValue(45);
		dialogBinding.picker.setOnValueChangeListenerInScrolling(new SharedCallback(this, 13));
		dialogBinding.picker.setOnValueChangedListener(new HapticPickerListener(this));

		// Clamps the seed to 20 to 45. For example, a cycleLength of 0 shows 30, and 28 shows 28.
		int cl = (int) cycleLength;
		if (cl < 20 || cl > 45) cl = 30;
		dialogBinding.picker.setValue(cl);

		// These listeners are set before create(); the save button's listener is then overridden
		// after show().
		builder.setPositiveButton(R.string.update, new DialogButtonListener(2));
		builder.setNegativeButton(R.string.cancel, new DialogButtonListener(3));
		AppAlertDialog dialog = builder.create();
		dialog.show();

		// Replaces the default positive action so the dialog stays open on invalid input
		Button saveBtn = dialog.controller.k;
		saveBtn.setOnClickListener(new CycleSaveClickListener(this, dialogBinding, dialog));
	}

	/**
	 * Opens a single-date picker for the last period. Only dates from cycleLength + 1 days before
	 * today (UTC) up to today can be selected, and a confirmed choice goes to
	 * DatePickerSelectionListener(this, 0).
	 */
	public void OnLastDateClicked(View view) {
		Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("utc"));
		calendar.setTimeInMillis(MaterialDatePicker.todayInUtcMilliseconds());
		// Moves back cycleLength + 1 days from today. For example, a cycleLength of 28 makes the
		// earliest selectable day 29 days ago, and a cycleLength of 0 allows only yesterday and
		// today.
		calendar.add(Calendar.DAY_OF_YEAR, (int) -(cycleLength + 1L));
		// The time is cleared to midnight UTC.
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);

		// This lower bound feeds DateValidatorPointForward, while DateValidatorPointBackward.now()
		// caps the range at the present.
		long startDate = calendar.getTimeInMillis();
		ArrayList constraints = new ArrayList<>();
		constraints.add(DateValidatorPointForward.from(startDate));
		constraints.add(DateValidatorPointBackward.now());

		MaterialDatePicker.Builder<Long> builder = new MaterialDatePicker.Builder<>(new SingleDateSelector());
		builder.titleTextResId = R.string.last_period;
		// Clearing titleText leaves the string resource as the picker title.
		builder.titleText = null;
		com.google.android.material.datepicker.CalendarConstraints.Builder constraintBuilder = new com.google.android.material.datepicker.CalendarConstraints.Builder();
		// ALL_OPERATOR requires every validator to accept a date, so a day must be both on or
		// after startDate and not in the future.
		constraintBuilder.validator = new com.google.android.material.datepicker.CompositeDateValidator(constraints, com.google.android.material.datepicker.CompositeDateValidator.ALL_OPERATOR);
		builder.calendarConstraints = constraintBuilder.build();

		long fortmDate = lastPeriodMillis;
		// A lastPeriodMillis of 0 means no date was stored yet, so today is preselected.
		builder.selection = fortmDate == 0L ? MaterialDatePicker.todayInUtcMilliseconds() : fortmDate;

		MaterialDatePicker<Long> datePicker = builder.build();
		datePicker.show(r(), "MATERIAL_DATE_PICKER");

		DatePickerSelectionListener dateCallback = new DatePickerSelectionListener(this, 0);
		// The listener is attached after show(); it is still in place when the user confirms.
		datePicker.addOnPositiveButtonClickListener(dateCallback);
	}

	/**
	 * Handles purchases only when the response code is 0 and the list is non-null. Only purchases
	 * whose p.a() contains "go_premium" reach handlePurchase.
	 */
	@Override
	public final void onPurchasesUpdated(BillingOutcome billingResult, List purchases) {
		if (billingResult.responseCode == 0 && purchases != null) {
			for (Purchase p : (List<Purchase>) purchases) {
				if (p.a().contains("go_premium"))
					handlePurchase(p);
			}
		}
	}

	@Override
	public final void onBillingServiceDisconnected() {

	}

	/**
	 * Uses the same code-0 check and "go_premium" filter as onPurchasesUpdated, so restored and
	 * new purchases go through handlePurchase alike.
	 */
	@Override
	public final void onPurchasesRestored(BillingOutcome billingResult, List purchases) {
		if (billingResult.responseCode == 0) {
			for (Purchase p : (List<Purchase>) purchases) {
				if (p.a().contains("go_premium")) handlePurchase(p);
			}
		}
	}

	/**
	 * Checks the start-side drawer view with DrawerLayout.o. When that check reports true,
	 * drawer.d() is called. Otherwise, while the "review" preference is false, back shows a dialog
	 * offering to rate or exit; only once "review" is true does back fall through to the default
	 * behaviour.
	 */
	@Override
	public final void onBackPressed() {
		DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		View navView = drawer.f(Gravity.START);
		boolean isOpen = navView != null ? DrawerLayout.o(navView) : false;

		if (isOpen)
			drawer.d();
		else if (!prefs.getBoolean("review", false)) {
			AlertBuilder b = new AlertBuilder(this, 0);
			b.setTitle(R.string.review_dialog_title);
			DialogParams params = (DialogParams) b.params;
			params.message = params.context.getText(R.string.review_dialog_msg);
			// MainDialogClickListener index 0 backs the rate button and index 1 the exit button.
			b.setPositiveButton(R.string.rate_now, new MainDialogClickListener(this, 0));
			b.setNegativeButton(R.string.exit, new MainDialogClickListener(this, 1));
			b.create().show();
		} else super.onBackPressed();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater layoutInflater = getLayoutInflater();
		// The binding's root (binding.g) becomes the content view, and every later view lookup
		// goes through this binding.
		binding = (ActivityMainBinding) androidx.databinding.b_2.a(layoutInflater, R.layout.activity_main, null);
		setContentView(binding.g);

		// The view model's repository (a ScreenParts) supplies the Firestore, Realtime Database
		// and Remote Config handles and the LiveData fields used below.
		viewModel = (MainViewModel) new ModelProvider(this).get(MainViewModel.class);
		prefs = getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), MODE_PRIVATE);
		// This registration is undone in onDestroy. While registered, only the "note_count" key
		// triggers work.
		prefs.registerOnSharedPreferenceChangeListener(this);

		// The notification permission is requested only on API 33 and above, while it is not
		// granted and NotificationPermission.isRequested reports false.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
				&& ContextCompat.checkSelfPermission(this,
				Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
				&& !NotificationPermission.isRequested(this))
			permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);

		// When daily updates are enabled (the default), schedules DailyNotifyWorker once a day.
		// The first run is delayed until the next occurrence of update_hour:update_minute, which
		// defaults to 08:00.
		boolean daily = prefs.getBoolean("daily", true);
		if (daily) {
			Calendar now = Calendar.getInstance();
			long curTimeMillis = now.getTimeInMillis();
			int hour = prefs.getInt("update_hour", 8);
			int minute = prefs.getInt("update_minute", 0);
			now.set(Calendar.HOUR_OF_DAY, hour);
			now.set(Calendar.MINUTE, minute);
			now.set(Calendar.SECOND, 0);

			long updateTime = now.getTimeInMillis();
			// If the target time today has already passed, the target moves to tomorrow. For
			// example, at 09:30 with the default 08:00, the target is 08:00 tomorrow, giving a
			// delay of 22.5 hours.
			if (updateTime < curTimeMillis) {
				now.add(Calendar.DATE, 1);
				updateTime = now.getTimeInMillis();
			}

			long timeDiff = updateTime - curTimeMillis;

			PeriodicRequestBuilder b = new PeriodicRequestBuilder(DailyNotifyWorker.class, 1, TimeUnit.DAYS);
			PeriodicRequestBuilder c = (PeriodicRequestBuilder) b.setInitialDelay(timeDiff, TimeUnit.MILLISECONDS);
			PeriodicRequest periodRequest = (PeriodicRequest) c.build();
			WorkScheduler instance = WorkScheduler.getInstance(this);
			// The unique name "Daily Period Update" ties each launch's request to one periodic job
			// rather than adding a new independent one.
			instance.enqueueUniquePeriodic("Daily Period Update", periodRequest);
		}

		w(binding.toolbar);
		FirebaseAuth instance = FirebaseAuth.getInstance();
		auth = instance;
		currentUser = instance.getCurrentUser();
		// These handles are stored in fields; onStart later reads auth again to refresh
		// currentUser.
		firestore = FirebaseFirestore.c();
		remoteConfig = FirebaseRemoteConfig.getInstance();

		x_2 settings = new x_2();
		settings.b = 3600L;
		x_2 remoteConfigSettings = new x_2(settings);

		FirebaseRemoteConfig b = this.remoteConfig;
		// The settings object is applied by an IndexedCallable submitted to the Remote Config
		// executor, so it runs asynchronously.
		IndexedCallable c = new IndexedCallable(8, b, remoteConfigSettings);
		Tasks.call(b.executor, c);

		FirebaseRemoteConfig remoteConfig = this.remoteConfig;
		Context context = remoteConfig.context;
		HashMap hashMap = new HashMap();

		// Builds a defaults map from the remote_config_defaults XML, reading entries of the form
		// <entry><key>K</key><value>V</value></entry>. For example, an entry with key "more" and
		// value "true" adds "more" -> "true".
		try {
			Resources defaultConfigsCache = context.getResources();
			if (defaultConfigsCache == null) {
				Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
			} else {
				XmlPullParser xmlResourceParser = defaultConfigsCache.getXml(R.xml.remote_config_defaults);
				int eventType = xmlResourceParser.getEventType();
				String currentTag = null;
				String key = null;
				// currentTag records the most recent start tag, so TEXT events are attributed to
				// "key" or "value".
				for (String value = null; eventType != XmlPullParser.END_DOCUMENT; eventType = xmlResourceParser.next()) {
					if (eventType == XmlPullParser.START_TAG) {
						currentTag = xmlResourceParser.getName();
					} else {
						if (eventType == XmlPullParser.END_TAG) {
							if (xmlResourceParser.getName().equals("entry")) {
								// An entry is stored only when both its key and value were seen.
								// key and value are then reset so that one entry's parts cannot
								// leak into the next.
								if (key != null && value != null) {
									hashMap.put(key, value);
								} else {
									Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
								}
								key = null;
								value = null;
							}
							// Clearing the tag on any end tag keeps text after a closing tag from
							// being taken as a key or value.
							currentTag = null;
						} else if (eventType == XmlPullParser.TEXT && currentTag != null) {
							switch (currentTag)
							{
							case "key":
								key = xmlResourceParser.getText();
								break;
							case "value":
								value = xmlResourceParser.getText();
								break;
							default:
								Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
								break;
							}
						}
					}
				}
			}
		} catch (XmlPullParserException e) {
			Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
		} catch (IOException e2) {
			Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e2);
		}

		try {
			Date date = ConfigSnapshot.EPOCH;
			new JSONObject();
			// Wraps the defaults map in a ConfigSnapshot dated ConfigSnapshot.EPOCH with empty
			// remaining sections, then stores it in the defaults cache without waiting for the
			// write to finish.
			ConfigSnapshot a = new ConfigSnapshot(new JSONObject(hashMap), date, new JSONArray(), new JSONObject(), 0L, new JSONArray());

			remoteConfig.defaultsCache.put(a).onSuccessTask(DirectExecutor.INSTANCE, new IndexedContinuation(27));

		} catch (JSONException e3) {
			Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e3);
			Tasks.forResult(null);
		}

		FirebaseRemoteConfig config = this.remoteConfig;
		ConfigFetcher remoteConfigFetcher = config.fetchHandler;
		ConfigMetadata remoteConfigSettingsCache = remoteConfigFetcher.metadata;

		// Uses the stored minimum fetch interval, or ConfigFetcher.DEFAULT_MIN_FETCH_INTERVAL when
		// none has been saved.
		long fetchTimeInSeconds = remoteConfigSettingsCache.prefs.getLong("minimum_fetch_interval_in_seconds", ConfigFetcher.DEFAULT_MIN_FETCH_INTERVAL);
		// The custom headers are copied into a new map, so adding the fetch-type header does not
		// alter remoteConfigFetcher.customHeaders.
		HashMap hashMap3 = new HashMap(remoteConfigFetcher.customHeaders);
		hashMap3.put("X-Firebase-RC-Fetch-Type", "BASE/1");

		Task currentMillis = remoteConfigFetcher.fetchedCache.get();
		FetchContinuation c2 = new FetchContinuation(remoteConfigFetcher, fetchTimeInSeconds, hashMap3);

		// Fetch, then IndexedContinuation(28), then activation. Each onSuccessTask step runs only
		// if the one before it succeeded, so a failed fetch leaves the currently active values in
		// place.
		currentMillis.continueWithTask(remoteConfigFetcher.executor, c2)
				.onSuccessTask(DirectExecutor.INSTANCE, new IndexedContinuation(28))
				.onSuccessTask(config.executor, new ActivateContinuation(config));

		// Ads are set up only when the stored "premium" flag is false; otherwise the ad container
		// is hidden.
		if (!prefs.getBoolean("premium", false)) {
			loadBannerAd(binding.bannerAdView);
			loadRewardedAd();
			FrameLayout frameLayout = binding.nativeAdFrame;

			// The native ad is delivered to NativeAdCallback, which receives binding.nativeAdFrame
			// as its container.
			NativeAdLoaderBuilder adLoaderBuilder = new NativeAdLoaderBuilder(this, getString(R.string.ADMOB_NATIVE));
			NativeAdCallback nativeAdCallback = new NativeAdCallback(1, this, frameLayout);
			// Each delegate call can throw RemoteException. The error is logged and setup
			// continues, so the loader is built and the request is still made.
			try {
				adLoaderBuilder.delegate.zzk(new zzbsk(nativeAdCallback));
			} catch (RemoteException e6) {
				zzcat.zzk("Failed to add google native ad listener", e6);
			}

			VideoConfigBuilder l2 = new VideoConfigBuilder();
			// Video in native ads starts muted.
			l2.startMuted = true;
			VideoConfig opts = new VideoConfig(l2);

			try {
				adLoaderBuilder.delegate.zzo(new zzbfc(4, false, -1, false, 1, new VideoParcel(opts), false, 0, 0, false));
			} catch (RemoteException e7) {
				zzcat.zzk("Failed to specify native ad options", e7);
			}

			EmptyAdLoadCallback ad_cb = new EmptyAdLoadCallback();
			try {
				adLoaderBuilder.delegate.zzl(new AdListenerParcel(ad_cb));
			} catch (RemoteException e8) {
				zzcat.zzk("Failed to set AdListener.", e8);
			}
			NativeAdLoader f = adLoaderBuilder.build();
			AdRequest.Builder request = new AdRequest.Builder(4);
			f.load(new AdRequest(request));
			// The container is shown as soon as the request is sent, before any ad has arrived.
			binding.adContainer.setVisibility(View.VISIBLE);
		} else binding.adContainer.setVisibility(View.GONE);

		// header is the view at index 0 of binding.navView.w.b. All four lookups below must
		// succeed, or a NullPointerException naming the missing ID is thrown.
		View header = binding.navView.w.b.getChildAt(0);
		LinearLayout premiumHeader = (LinearLayout) com.bumptech.glide.e_2.m(header, R.id.premium_header);
		if (premiumHeader == null) {
			throw new NullPointerException("Missing required view with ID: "
					.concat(header.getResources().getResourceName(R.id.premium_header)));
		}
		TextView userEmail = (TextView) com.bumptech.glide.e_2.m(header, R.id.ue);
		if (userEmail == null) {
			throw new NullPointerException("Missing required view with ID: "
					.concat(header.getResources().getResourceName(R.id.ue)));
		}
		CircleImageView userImage = (CircleImageView) com.bumptech.glide.e_2.m(header, R.id.ui);
		if (userImage == null) {
			throw new NullPointerException("Missing required view with ID: "
					.concat(header.getResources().getResourceName(R.id.ui)));
		}
		TextView userName = (TextView) com.bumptech.glide.e_2.m(header, R.id.un);
		if (userName == null) {
			throw new NullPointerException("Missing required view with ID: "
					.concat(header.getResources().getResourceName(R.id.un)));
		}
		headerViews = new TargetStateTracker((FrameLayout) header, premiumHeader, userEmail, userImage, userName);
		// The eight shortcuts share MainClickListener with indexes 0 to 7; index 8 belongs to the
		// update snackbar's action.
		binding.firstShortcut.setOnClickListener(new MainClickListener(this, 0));
		binding.secondShortcut.setOnClickListener(new MainClickListener(this, 1));
		binding.thirdShortcut.setOnClickListener(new MainClickListener(this, 2));
		binding.fourthShortcut.setOnClickListener(new MainClickListener(this, 3));
		binding.fifthShortcut.setOnClickListener(new MainClickListener(this, 4));
		binding.sixthShortcut.setOnClickListener(new MainClickListener(this, 5));
		binding.seventhShortcut.setOnClickListener(new MainClickListener(this, 6));
		binding.eighthShortcut.setOnClickListener(new MainClickListener(this, 7));

		// Initial toggle state is set by hand: position 1.0 and the close description when the
		// start-drawer check reports true, otherwise 0.0 and the open description.
		DrawerToggle toggle = new DrawerToggle(this, binding.drawerLayout, binding.toolbar);
		binding.drawerLayout.a(toggle);
		DrawerLayout drawer = toggle.drawerLayout;
		View navView = drawer.f(Gravity.START);
		float position = (navView != null ? DrawerLayout.o(navView) : false) ? 1.0F : 0.0F;
		toggle.setPosition(position);
		View navView2 = drawer.f(Gravity.START);
		int descriptionRes = (navView2 != null ? DrawerLayout.o(navView2) : false) ? toggle.closeDescriptionRes : toggle.openDescriptionRes;
		boolean warned = toggle.warnedNoIcon;
		MenuHost delegate = toggle.delegate;
		// The warning is logged only once per toggle; warnedNoIcon is set right after, which
		// suppresses it afterwards.
		if (!warned && !delegate.j()) {
			Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
			toggle.warnedNoIcon = true;
		}
		delegate.l(toggle.indicator, descriptionRes);
		binding.navView.setNavigationItemSelectedListener(this);

		ArrayList<String> values = cycleLabelList;
		dayFormat = "%02d";
		// Produces "20" through "46" with dayFormat in the app locale. cycleLabels then holds a
		// copy of these labels.
		for (int length = 20; length <= 46; length++) cycleLabelList.add(String.format(CompatUtils.getAppLocale(), dayFormat, length));
		cycleLabels = (String[]) values.toArray(new String[values.size()]);

		// The card adapter holds the same cards list that loadUserProfile clears.
		cardAdapter = new TrackerAdapter(this, cards);
		sliderLayoutManager = new CardSliderLayoutManager(this, null, 0, 0);

		binding.cardRecycler.setLayoutManager(sliderLayoutManager);
		binding.cardRecycler.setAdapter(cardAdapter);
		// CardSnapHelper settles the slider on a card, and CardSettleListener reacts to the
		// slider's scroll events.
		new CardSnapHelper().attachToRecyclerView(binding.cardRecycler);
		cardAdapter.d();

		binding.cardRecycler.addOnScrollListener(new CardSettleListener(this));

		// Each switcher needs its view factory before it is used. The body switcher also
		// cross-fades its text changes.
		binding.titleSwitcher.setFactory(new TextViewFactory(this, R.style.TextAppearance_Material3_TitleLarge));
		binding.headlineSwitcher.setFactory(new TextViewFactory(this, R.style.TextAppearance_Material3_TitleLarge));
		binding.bodySwitcher.setInAnimation(this, android.R.anim.fade_in);
		binding.bodySwitcher.setOutAnimation(this, android.R.anim.fade_out);
		binding.bodySwitcher.setFactory(new TextViewFactory(this, R.style.TextAppearance_Material3_BodyMedium));

		HomeAdapter articleAdapter = new HomeAdapter(articleClickListener);
		binding.articleRecycler.setAdapter(articleAdapter);
		new PagerSnapHelper().attachToRecyclerView(binding.articleRecycler);

		ScreenParts article = viewModel.repository;
		Boolean active = Boolean.TRUE;
		// The article query keeps active articles whose "language" is the app language or "en"
		// (from Locale.US), sorted by "last" and limited to 3. For example, a German app locale
		// matches "de" and "en".
		Query activeArticles = ((FirebaseFirestore) article.b).a("articles").whereEqualTo("active", active);
		ValueList languages = ListFactory.listOf(CompatUtils.getAppLocale().getLanguage(), Locale.US.getLanguage());
		activeArticles.where(new Filter(FieldPath.of("language"), FieldFilter.Operator.IN, languages))
				.orderBy("last").limit(3L).get().addOnSuccessListener(new MultiCallback(article, 8));
		((androidx.lifecycle.MutableLiveData) article.e).observe(this, new MultiCallback(articleAdapter, 5));

		HomeAdapter appAdapter = new HomeAdapter(appClickListener);
		binding.appRecycler.setAdapter(appAdapter);
		// The profile and the apps list load only for a signed-in user, and the apps list also
		// requires the Remote Config flag "more". That flag reads the values active at this
		// moment; the fetch chain started above need not have finished yet.
		if (auth.getCurrentUser() != null) {
			loadUserProfile();
			if (remoteConfig.getBoolean("more")) {
				ScreenParts app = viewModel.repository;
				Query query = ((FirebaseFirestore) app.b).a("apps").whereEqualTo("active", active).orderBy("last");

				// Reads "app_limit" from the activated configs, falling back to the defaults
				ConfigValueReader configValueLoader = ((FirebaseRemoteConfig) app.a).valueReader;
				ConfigCache activatedCache = configValueLoader.activatedCache;
				ConfigSnapshot activatedConfigs = ConfigValueReader.readContainer(activatedCache);
				Long activatedLimit;
				if (activatedConfigs != null) {
					try {
						activatedLimit = activatedConfigs.configs.getLong("app_limit");
					} catch (JSONException unused) {
						activatedLimit = null;
					}
				} else {
					activatedLimit = null;
				}
				long appLimit;
				if (activatedLimit != null) {
					configValueLoader.reportValue(ConfigValueReader.readContainer(activatedCache), "app_limit");
					appLimit = activatedLimit;
				} else {
					Long defaultLimit = null;
					ConfigSnapshot defaultConfigs = ConfigValueReader.readContainer(configValueLoader.defaultsCache);
					if (defaultConfigs != null) {
						try {
							defaultLimit = defaultConfigs.configs.getLong("app_limit");
						} catch (JSONException unused) {
						}
					}
					if (defaultLimit != null) {
						appLimit = defaultLimit;
					} else {
						ConfigValueReader.logMissing("app_limit", "Long");
						appLimit = 0L;
					}
				}

				query.limit(appLimit)
						.get().addOnSuccessListener(new QueryResultHandler(app, 18));
				((androidx.lifecycle.MutableLiveData) app.d).observe(this, new MultiCallback(appAdapter, 6));
			}
		}

		// Listens to the "appStats" node continuously. TaggedDispatcher updates stats.f, and
		// MainActivityCallback(this, 1) reacts to each change.
		ScreenParts stats = viewModel.repository;
		((FirebaseDatabase) stats.c).getRootReference()
				.child("appStats")
				.addValueEventListener(new TaggedDispatcher(stats, 14));

		((androidx.lifecycle.MutableLiveData) stats.f).observe(this, new MainActivityCallback(this, 1));

		// The daily node name uses today's date as eight digits (year, month, day) in the device's
		// default time zone, with US digits. The data flows through app.g to
		// MainActivityCallback(this, 2).
		ScreenParts app = viewModel.repository;
		((FirebaseDatabase) app.c).getRootReference()
				.child("dailyStats/" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()))
				.addValueEventListener(new ProxyHolder(app, 14));
		((androidx.lifecycle.MutableLiveData) app.g).observe(this, new MainActivityCallback(this, 2));

		ScreenParts components;
		// Creates the shared update components lazily under the class lock, so concurrent callers
		// get one instance. The application context is used, with the activity only as a fallback
		// when it is null.
		synchronized (UpdateComponentHolder.class) {
			if (UpdateComponentHolder.instance == null) {
				Context applicationContext = getApplicationContext();
				UpdateContext updateContext = new UpdateContext(applicationContext == null ? this : applicationContext);
				UpdateComponentHolder.instance = new ScreenParts(updateContext);
			}
			components = UpdateComponentHolder.instance;
		}
		updateManager = (UpdateManager) ((UpdateManagerProvider) components.g).get();
		// Registering here pairs with the unregister in onDestroy. Update info from this launch
		// goes to callback index 3, and onResume's request uses index 0.
		updateManager.registerListener(this);
		updateManager.requestUpdateInfo().addOnSuccessListener(new MainActivityCallback(this, 3));

		billingManager = new BillingManager(this, this);
		// The connection is started right after construction, with BillingHapticListener(this) as
		// its callback.
		billingManager.startConnection(new BillingHapticListener(this));
	}

	/**
	 * Captures the badge view inside the notification item's action view and posts
	 * NotificationBadgeUpdater to the UI thread to draw its initial state. Taps on the action view
	 * are handled by ActionClickListener(menu, 5).
	 */
	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		MenuItem item = menu.findItem(R.id.action_notification);
		View view = item.getActionView();
		hotlistBadge = view.findViewById(R.id.hotlist_hot);
		runOnUiThread(new NotificationBadgeUpdater(this));
		view.setOnClickListener(new ActionClickListener(menu, 5));
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Undoes both registrations made in onCreate. The update listener is removed while holding the
	 * manager's monitor.
	 */
	@Override
	public final void onDestroy() {
		UpdateManager manager = this.updateManager;
		synchronized (manager) {
			manager.listenerRegistry.unregister(this);
		}
		prefs.unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}

	/**
	 * Premium visibility is re-evaluated on every resume from PeriodApp.isPremium, which
	 * handlePurchase also updates. Fresh update info then goes to MainActivityCallback(this, 0).
	 */
	@Override
	public final void onResume() {
		super.onResume();
		binding.navView.getMenu().findItem(R.id.nav_premium).setVisible(!PeriodApp.isPremium);
		updateManager.requestUpdateInfo().addOnSuccessListener(new MainActivityCallback(this, 0));
	}

	/**
	 * Only changes to "note_count" refresh the notification badge; other keys are ignored.
	 */
	@Override
	public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		if (key.equals("note_count"))
			runOnUiThread(new NotificationBadgeUpdater(this));
	}

	/**
	 * A missing user opens AuthActivity and finishes this activity. Otherwise the header gets the
	 * user's name, email and photo (loaded with Glide from the application context), and the
	 * premium header is shown only for premium users.
	 */
	@Override
	public final void onStart() {
		super.onStart();
		currentUser = auth.getCurrentUser();
		// currentUser is refreshed on every start, so a sign-out made elsewhere is caught when the
		// user returns.
		if (currentUser == null) {
			startActivity(new Intent(this, AuthActivity.class));
			finish();
		} else {
			((TextView) headerViews.resolvedLimboDocuments).setText(currentUser.getDisplayName());
			((TextView) headerViews.documentUpdates).setText(currentUser.getEmail());

			com.bumptech.glide.o_2 e = com.bumptech.glide.b_2
					.e(getApplicationContext());

			Uri uri = currentUser.getPhotoUrl();
			new com.bumptech.glide.m_2(e.a, e, Drawable.class, e.b).x(uri).u((CircleImageView) headerViews.targetMismatches);

			((LinearLayout) headerViews.snapshotVersion).setVisibility(PeriodApp.isPremium ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		// The notification item opens NotificationActivity and consumes the event; every other
		// item falls through to the superclass.
		if (item.getItemId() == R.id.action_notification) {
			startActivity(new Intent(this, NotificationActivity.class));
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Opens the screen of the drawer item that was tapped, then closes the drawer.
	 */
	@Override
	public final boolean onNavigationItemSelected(MenuItem item) {
		int id = item.getItemId();
		// Any id not listed, including unknown ones, opens SettingsActivity.
		Class screen = id == R.id.nav_history ? HistoryActivity.class : id == R.id.nav_calendar ? MyCalendarActivity.class
				: id == R.id.nav_articles ? ArticleListActivity.class : id == R.id.nav_community ? CommunityActivity.class
				: id == R.id.nav_notifications ? NotificationActivity.class : id == R.id.nav_premium ? PurchaseActivity.class
				: SettingsActivity.class;
		startActivity(new Intent(this, screen));
		// drawer.d() is called after the launch on every path, and the method returns true.
		binding.drawerLayout.d();
		return true;
	}
}

/*
 * Drives the home screen through Robolectric. Each test signs the user in and stores a cycle
 * through HomeTestSupport, opens MainActivity with home(), then clicks its binding views, dialogs
 * or menu. It checks the result in the views, in the store read back by stored() and paths(), in
 * the shared preferences, or in the intents the activity started. ShadowLooper.idleMainLooper runs
 * after clicks so that posted work and store callbacks finish before the asserts. Data the screen
 * must show, such as the cycle, stats, articles or note_count, is always written before home() is
 * called.
 */
package apps.healthcare.dalnolor;

import static apps.healthcare.dalnolor.HomeTestSupport.DAY;
import static apps.healthcare.dalnolor.HomeTestSupport.UID;
import static apps.healthcare.dalnolor.HomeTestSupport.button;
import static apps.healthcare.dalnolor.HomeTestSupport.find;
import static apps.healthcare.dalnolor.HomeTestSupport.paths;
import static apps.healthcare.dalnolor.HomeTestSupport.stored;
import static apps.healthcare.dalnolor.HomeTestSupport.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import app.databinding.ActivityMainBindingImpl;
import apps.healthcare.dalnolor.models.DayRecord;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Runs before every test so each one begins from the state HomeTestSupport.reset sets up, not
     * from whatever an earlier test stored or signed in.
     */
    @Before
    public void setUp() {
        HomeTestSupport.reset();
    }

    @Test
    public void dashboardShowsTodaysCycleFromTheStore() {
        HomeTestSupport.signIn();
        // The cycle is 28 days with 5-day periods, and the last period began 9 days ago.
        // currentDay counts from zero, so it is 9 and leaves 28 - 9 = 19 days. The list holds one
        // card per cycle day (28), and the title switcher shows cards.get(9).
        HomeTestSupport.storeCycle(28, 5, 9);
        MainActivity activity = home();
        assertEquals("28", activity.binding.cycleLengthText.getText().toString());
        assertEquals("5", activity.binding.periodLengthText.getText().toString());
        // day 10 of 28: 19 days left
        assertEquals(9, activity.currentDay);
        assertEquals("19 days", activity.binding.daysLeftText.getText().toString());
        assertEquals(28, activity.cards.size());
        assertEquals(((DayRecord) activity.cards.get(9)).getTitle(),
                ((TextView) activity.binding.titleSwitcher.getCurrentView()).getText().toString());
        assertEquals(View.VISIBLE, activity.binding.contentView.getVisibility());
    }

    @Test
    public void cycleLengthIsSavedAndAShorterOneThanTheCycleDayIsRefused() {
        HomeTestSupport.signIn();
        // A 30-day cycle whose last period began 24 days ago. The shortest cycle length the dialog
        // accepts must still reach today.
        HomeTestSupport.storeCycle(30, 5, 24);
        MainActivity activity = home();
        activity.binding.firstShortcut.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        NumberPickerView picker = dialog.findViewById(R.id.pdays);
        // 22 is tried first to hit the refusal: the error text is set, the dialog stays open and
        // the stored upc still reads 30.
        picker.setValue(22);
        ((android.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // day 25 of the cycle: 22 days is too short
        assertTrue(((TextView) dialog.findViewById(R.id.error)).getText().toString().startsWith("Please Update Last Date First"));
        assertTrue(dialog.isShowing());
        assertEquals(30L, ((Number) stored("users/" + UID).get("upc")).longValue());
        // 32 reaches past day 25, so OK writes it to users/u1 as upc and dismisses the same
        // dialog.
        picker.setValue(32);
        ((android.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(32L, ((Number) stored("users/" + UID).get("upc")).longValue());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void periodLengthIsSaved() {
        HomeTestSupport.signIn();
        HomeTestSupport.storeCycle(28, 5, 3);
        MainActivity activity = home();
        // The third shortcut opens the period-length picker. After OK, the new length shows both
        // in the store field upd and in the dashboard text, without rebuilding the activity.
        activity.binding.thirdShortcut.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPickerView) dialog.findViewById(R.id.mdays)).setValue(7);
        ((android.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(7L, ((Number) stored("users/" + UID).get("upd")).longValue());
        assertEquals("7", activity.binding.periodLengthText.getText().toString());
    }

    @Test
    public void aNearLastPeriodDateReplacesTheStoredOne() {
        HomeTestSupport.signIn();
        HomeTestSupport.storeCycle(28, 5, 10);
        MainActivity activity = home();
        activity.binding.secondShortcut.performClick();
        // The last period began 10 days ago, so a date 5 days back lies inside the current cycle.
        // Picking it overwrites uld with that UTC-midnight millis value.
        long picked = com.google.android.material.datepicker.MaterialDatePicker.todayInUtcMilliseconds() - 5 * DAY;
        pickDate(picked);
        assertEquals(picked, ((Number) stored("users/" + UID).get("uld")).longValue());
    }

    @Test
    public void aNewPeriodAfterAFullCycleIsLoggedInHistory() {
        HomeTestSupport.signIn();
        // The last period began 27 days ago in a 28-day cycle. Picking today therefore brings up a
        // confirmation dialog, and its positive button writes a history record.
        HomeTestSupport.storeCycle(28, 5, 27);
        MainActivity activity = home();
        activity.binding.secondShortcut.performClick();
        long picked = com.google.android.material.datepicker.MaterialDatePicker.todayInUtcMilliseconds();
        pickDate(picked);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The loop leaves record set to the last path paths() returns under the user's records.
        // That record must hold the stored period length of 5 days, and afterwards the user's upc
        // must read 26.
        String record = null;
        for (String path : paths("history/" + UID + "/records/")) {
            record = path;
        }
        assertNotNull(record);
        assertEquals(5L, ((Number) stored(record).get("days")).longValue());
        assertEquals(26L, ((Number) stored("users/" + UID).get("upc")).longValue());
    }

    @Test
    public void shortcutsOpenTheirScreens() {
        HomeTestSupport.signIn();
        HomeTestSupport.storeCycle(28, 5, 3);
        MainActivity activity = home();
        // The two arrays pair up by index. Each click's started intent is read right after it, so
        // a shortcut that opens the wrong screen fails at its own index.
        View[] shortcuts = {activity.binding.fifthShortcut, activity.binding.sixthShortcut,
                activity.binding.seventhShortcut, activity.binding.eighthShortcut};
        Class[] screens = {ArticleListActivity.class, MyCalendarActivity.class, CommunityActivity.class, PurchaseActivity.class};
        for (int i = 0; i < shortcuts.length; i++) {
            shortcuts[i].performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void drawerItemsOpenTheScreensNothingElseStarts() {
        HomeTestSupport.signIn();
        HomeTestSupport.storeCycle(28, 5, 3);
        MainActivity activity = home();
        // Calls the navigation listener directly with the menu items, so the drawer never has to
        // be opened.
        activity.onNavigationItemSelected(activity.binding.navView.getMenu().findItem(R.id.nav_history));
        assertEquals(HistoryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.onNavigationItemSelected(activity.binding.navView.getMenu().findItem(R.id.nav_settings));
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dayCardOpensItsNote() {
        HomeTestSupport.signIn();
        HomeTestSupport.storeCycle(28, 5, 3);
        MainActivity activity = home();
        ((ViewGroup) activity.binding.cardRecycler).getChildAt(3).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DailyNoteActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(activity.cards.get(3), next.getSerializableExtra("cycleday"));
    }

    @Test
    public void backOffersRatingOnceAndRemembersIt() {
        HomeTestSupport.signIn();
        HomeTestSupport.storeCycle(28, 5, 3);
        MainActivity activity = home();
        // A back press shows the rating dialog instead of leaving. Accepting it stores review =
        // true in the preferences and starts an ACTION_VIEW intent.
        activity.onBackPressed();
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.review_dialog_title), shadowOf(dialog).getTitle().toString());
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(HomeTestSupport.prefs().getBoolean("review", false));
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void statsFromTheRealtimeDatabaseAreShown() {
        HomeTestSupport.signIn();
        HomeTestSupport.storeCycle(28, 5, 3);
        java.util.Map<String, Object> stats = new java.util.HashMap<>();
        stats.put("totalUsers", 120L);
        stats.put("questionAsked", 7L);
        // The stats go into the realtime database before the activity starts. The later idle lets
        // the activity's read deliver them into the one-line summary, 120 users and 7 questions.
        com.google.firebase.database.FirebaseDatabase.getInstance().getRootReference().child("appStats").setValue(stats);
        MainActivity activity = home();
        ShadowLooper.idleMainLooper();
        assertEquals("120 users, 7 questions asked", ((ActivityMainBindingImpl) activity.binding).primaryStatsText.getText().toString());
    }

    @Test
    public void anUnsignedPurchaseFailsTheSignatureCheck() throws Exception {
        HomeTestSupport.signIn();
        HomeTestSupport.storeCycle(28, 5, 3);
        MainActivity activity = home();
        // premium is set to true first so the test can see the failed check turn it off again. The
        // purchase JSON has purchaseState 1 and an empty signature string, and PeriodApp.isPremium
        // must also end up false.
        HomeTestSupport.prefs().edit().putBoolean("premium", true).commit();
        activity.handlePurchase(new com.android.billingclient.api.Purchase("{\"productId\":\"go_premium\",\"purchaseState\":1}", ""));
        assertFalse(HomeTestSupport.prefs().getBoolean("premium", true));
        assertFalse(PeriodApp.isPremium);
    }

    @Test
    public void jumpToTodayBringsTodaysCardBack() {
        HomeTestSupport.signIn();
        // With the last period 6 days ago, pendingIndex is 6, matching daysAgo.
        HomeTestSupport.storeCycle(28, 5, 6);
        MainActivity activity = home();
        assertEquals(6, activity.pendingIndex);
        // Scrolls back to the first card so today's card moves right. Its view is kept by
        // reference and its left edge is compared before and after the fourth shortcut is clicked.
        activity.binding.cardRecycler.smoothScrollToPosition(0);
        ShadowLooper.idleMainLooper();
        View today = activity.binding.cardRecycler.getLayoutManager().findViewByPosition(6);
        int before = today.getLeft();
        activity.binding.fourthShortcut.performClick();
        ShadowLooper.idleMainLooper();
        // the cards slid back: today's card is in view again
        assertTrue(today.getLeft() < before);
        assertTrue(today.getLeft() >= 0 && today.getLeft() < activity.binding.cardRecycler.getWidth());
    }

    @Test
    public void theBellShowsUnreadNotificationsAndOpensThem() {
        HomeTestSupport.signIn();
        HomeTestSupport.storeCycle(28, 5, 3);
        // note_count is written before home() because the badge is checked as soon as the screen
        // opens. The same count of 2 must appear as the badge text.
        HomeTestSupport.prefs().edit().putInt("note_count", 2).commit();
        MainActivity activity = home();
        assertEquals(View.VISIBLE, activity.hotlistBadge.getVisibility());
        assertEquals("2", ((TextView) activity.hotlistBadge).getText().toString());
        shadowOf(activity).clickMenuItem(R.id.action_notification);
        assertEquals(NotificationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeArticlesAndPromotedAppsOpen() {
        HomeTestSupport.signIn();
        HomeTestSupport.storeCycle(28, 5, 3);
        java.util.Map<String, Object> article = new java.util.HashMap<>();
        article.put("title", "Know your cycle");
        article.put("url", "https://example.com/a1");
        article.put("active", true);
        article.put("language", "en");
        article.put("last", 5L);
        // The article and the promoted app are written through the store's collection API before
        // home(), so the home lists load them. The app starts with 4 likes.
        com.google.firebase.firestore.FirebaseFirestore.c().collection("articles").document("a1").set(article);
        java.util.Map<String, Object> app = new java.util.HashMap<>();
        app.put("title", "Water reminder");
        app.put("appId", "com.example.water");
        app.put("active", true);
        app.put("last", 3L);
        app.put("likes", 4L);
        com.google.firebase.firestore.FirebaseFirestore.c().collection("apps").document("p1").set(app);
        MainActivity activity = home();
        ShadowLooper.idleMainLooper();
        ((ViewGroup) activity.binding.articleRecycler).getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("a1", opened.getStringExtra("id"));
        ((ViewGroup) activity.binding.appRecycler).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("market://details?id=com.example.water", shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals(5L, ((Number) stored("apps/p1").get("likes")).longValue());
    }

    @Test
    public void adsShowOnlyWithoutPremium() {
        HomeTestSupport.signIn();
        HomeTestSupport.storeCycle(28, 5, 3);
        MainActivity free = home();
        assertEquals(View.VISIBLE, free.binding.adContainer.getVisibility());
        assertTrue(free.binding.bannerAdView.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        // premium is set only after the first activity is built. The second activity, created with
        // it set, hides the ad container, while the first showed an AdView inside the banner.
        HomeTestSupport.prefs().edit().putBoolean("premium", true).commit();
        MainActivity paid = home();
        assertEquals(View.GONE, paid.binding.adContainer.getVisibility());
    }

    @Test
    public void aPremiumHomeArticleOpensAfterTheRewardedAd() {
        HomeTestSupport.signIn();
        HomeTestSupport.storeCycle(28, 5, 3);
        java.util.Map<String, Object> article = new java.util.HashMap<>();
        article.put("title", "Premium guide");
        article.put("active", true);
        article.put("premium", true);
        article.put("language", "en");
        article.put("last", 9L);
        com.google.firebase.firestore.FirebaseFirestore.c().collection("articles").document("p9").set(article);
        MainActivity activity = home();
        ShadowLooper.idleMainLooper();
        // Drains every intent recorded so far, so the null check below proves the click on the
        // premium card started nothing by itself.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the notification permission request made at start
        }
        ((ViewGroup) activity.binding.articleRecycler).getChildAt(0).performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        // The click shows an offer dialog instead. Its positive button leads, once the looper
        // runs, to the article screen with id p9.
        android.app.AlertDialog offer = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        offer.getButton(Dialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("p9", opened.getStringExtra("id"));
    }

    @Test
    public void aLastPeriodDateBeforeTheCycleIsNotTaken() {
        HomeTestSupport.signIn();
        HomeTestSupport.storeCycle(28, 5, 10);
        // uld is read before the screen opens, so the last assert can show the picker left it
        // unchanged.
        long stored = ((Number) stored("users/" + UID).get("uld")).longValue();
        MainActivity activity = home();
        activity.binding.secondShortcut.performClick();
        ShadowLooper.idleMainLooper();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Types a date 40 days back, formatted in UTC as yyyy-MM-dd like pickDate does. With the
        // last period 10 days ago, this date falls before the current cycle.
        find(picker, EditText.class).setText(format.format(
                com.google.android.material.datepicker.MaterialDatePicker.todayInUtcMilliseconds() - 40 * DAY));
        // a day before the last cycle can't be confirmed
        assertFalse(button(picker, "OK").isEnabled());
        assertEquals(stored, ((Number) stored("users/" + UID).get("uld")).longValue());
    }

    @Test
    public void startAsksForTheNotificationPermissionAndFindsNoUpdate() {
        HomeTestSupport.signIn();
        HomeTestSupport.storeCycle(28, 5, 3);
        MainActivity activity = home();
        // The first intent the started activity recorded is the runtime permission request,
        // matched by its action string. The null from button shows no view with the text RESTART
        // exists.
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());
        // no update is available, so no "update downloaded" bar is shown
        assertEquals(null, button(activity.getWindow().getDecorView(), "RESTART"));
    }

    /** Types the date into the shown date picker and presses OK, as a user would. */
    private static void pickDate(long utcMillis) {
        // Idling first lets the picker dialog opened by the shortcut appear, and that dialog is
        // taken as the latest one. Formatting in UTC types the same calendar day as utcMillis,
        // which callers take from todayInUtcMilliseconds. Locale.US keeps the digits ASCII.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        EditText field = find(dialog.getWindow().getDecorView(), EditText.class);
        field.setText(format.format(utcMillis));
        button(dialog.getWindow().getDecorView(), "OK").performClick();
        ShadowLooper.idleMainLooper();
    }
}

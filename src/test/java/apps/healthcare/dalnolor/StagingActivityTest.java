/*
 * Drives the onboarding activity through its steps (cycle length, period length, last-period date,
 * then a finish button) and checks the progress bar, the back steps, the date rules and what
 * finishing stores. Setup signs in an account and seeds that account's user document as sign-in
 * left it. This lets the finishing test confirm that the cycle fields are added while the existing
 * profile fields are kept. Steps are advanced by clicking the next button and idling the main
 * looper. The date is entered by switching the picker dialog to its text field and typing an ISO
 * date.
 */
package apps.healthcare.dalnolor;

import static apps.healthcare.dalnolor.AuthTestSupport.account;
import static apps.healthcare.dalnolor.AuthTestSupport.button;
import static apps.healthcare.dalnolor.AuthTestSupport.stored;
import static apps.healthcare.dalnolor.AuthTestSupport.find;
import static apps.healthcare.dalnolor.AuthTestSupport.prefs;
import static apps.healthcare.dalnolor.AuthTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ToggleButton;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.firebase.firestore.FirebaseFirestore;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StagingActivityTest {
    private StagingActivity activity;
    private View next;

    @Before
    public void setUp() {
        // Clears the shared auth and store state first, so the sign-in and seeded document below
        // are the only data present.
        AuthTestSupport.reset();
        AuthTestSupport.signIn(account("u5", "Ana Lee"));
        // the profile as sign-in made it
        Map<String, Object> profile = new HashMap<>();
        profile.put("un", "Ana Lee");
        profile.put("ue", "u5@example.com");
        profile.put("upc", 0L);
        profile.put("tokens", Arrays.asList("token-1"));
        profile.put("active", true);
        // The user document is seeded under the key users/u5 so that stored("users/u5") reads back
        // the same entry after finishing.
        FirebaseFirestore.c().documents.put("users/u5", profile);
        activity = Robolectric.buildActivity(StagingActivity.class).setup().get();
        next = activity.findViewById(R.id.btn_next);
    }

    private int progress() {
        // The bar advances 25 per step: 25, 50 and 75 for the three input steps.
        return ((LinearProgressIndicator) activity.findViewById(R.id.progress)).getProgress();
    }

    private void tapNext() {
        next.performClick();
        // The click's effects may be posted to the main looper, so it is drained before any
        // assertion.
        ShadowLooper.idleMainLooper();
    }

    /** Opens the last-period picker and types the day in its text field. */
    private Dialog typeLastPeriod(LocalDate day) {
        // Clicking the date button opens the picker. The ToggleButton switches it to typed entry,
        // and the EditText then takes the day as yyyy-MM-dd, for example 2026-03-04.
        activity.periodDateButton.performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        find(root, ToggleButton.class).performClick();
        find(root, EditText.class).setText(day.toString());
        return dialog;
    }

    private static Button okButton(Dialog dialog) {
        // The OK button is found by the platform's localized OK label, so the lookup works under
        // any default locale.
        return button(dialog.getWindow().getDecorView(), dialog.getContext().getString(android.R.string.ok));
    }

    private static long utcMillis(LocalDate day) {
        // Epoch millis at UTC midnight of the day; 1970-01-02 gives 86400000.
        return day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    @Test
    public void onboardingStepsForwardAndBack() {
        assertTrue(shows(activity, "Hi! Ana"));
        assertEquals(25, progress());
        assertTrue(activity.cycleLengthPicker.isShown());

        tapNext();
        assertEquals(50, progress());
        assertTrue(activity.periodLengthPicker.isShown());
        assertFalse(activity.cycleLengthPicker.isShown());

        tapNext();
        assertEquals(75, progress());
        assertTrue(activity.periodDateButton.isShown());
        // On the date step, next stays disabled until a date is accepted.
        assertFalse(next.isEnabled());

        activity.onBackPressed();
        assertEquals(50, progress());
        assertTrue(activity.periodLengthPicker.isShown());
        // Going back from the date step to a step that has a value re-enables next.
        assertTrue(next.isEnabled());

        activity.onBackPressed();
        assertEquals(25, progress());
        assertTrue(activity.cycleLengthPicker.isShown());
        activity.onBackPressed();
        // Back on the first step leaves onboarding by finishing the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anAccountWithoutANameStartsWithThePlainGreeting() {
        // Signing in again replaces the current account; only an activity built afterwards picks
        // up the nameless one.
        AuthTestSupport.signIn(account("u6", null));

        StagingActivity unnamed = Robolectric.buildActivity(StagingActivity.class).setup().get();

        assertTrue(shows(unnamed, "Hi!"));
        assertTrue(unnamed.cycleLengthPicker.isShown());
    }

    @Test
    public void pickingTheLastPeriodDateShowsItAndEnablesNext() {
        tapNext();
        tapNext();
        // Ten days back is inside the accepted range that the rules tests below pin down.
        LocalDate day = LocalDate.now(ZoneOffset.UTC).minusDays(10);

        Dialog dialog = typeLastPeriod(day);
        okButton(dialog).performClick();
        ShadowLooper.idleMainLooper();

        // The stored timestamp is the chosen day's UTC midnight, not local midnight.
        assertEquals(utcMillis(day), activity.timestamp);
        // The button label formats that instant with the pattern "d, MMM" in the default locale,
        // for example "4, Mar".
        assertEquals(new SimpleDateFormat("d, MMM", Locale.getDefault()).format(new Date(utcMillis(day))),
                activity.periodDateButton.getText().toString());
        assertTrue(next.isEnabled());
    }

    @Test
    public void finishingSavesTheFirstCycleAndOpensHome() {
        // The picker values are set directly; setValue does not fire a change listener, so the
        // activity must read them when next is tapped.
        activity.cycleLengthPicker.setValue(28);
        tapNext();
        activity.periodLengthPicker.setValue(6);
        tapNext();
        LocalDate day = LocalDate.now(ZoneOffset.UTC).minusDays(3);
        okButton(typeLastPeriod(day)).performClick();
        ShadowLooper.idleMainLooper();
        tapNext();
        // After the date step, the next button is hidden and the finish button takes its place.
        assertFalse(next.isShown());
        assertTrue(activity.finishedButton.isShown());

        activity.finishedButton.performClick();
        ShadowLooper.idleMainLooper();

        Map<String, Object> user = stored("users/u5");
        // Values are read through Number so the check passes whether the store holds an Integer or
        // a Long.
        assertEquals(28L, ((Number) user.get("upc")).longValue());
        assertEquals(6L, ((Number) user.get("upd")).longValue());
        assertEquals(utcMillis(day), ((Number) user.get("uld")).longValue());
        // the profile made at sign-in stays
        assertEquals("Ana Lee", user.get("un"));
        assertEquals(Arrays.asList("token-1"), user.get("tokens"));
        assertEquals(true, user.get("active"));
        // The user_staged flag records that onboarding was completed.
        assertTrue(prefs().getBoolean("user_staged", false));
        // Finishing starts the main activity and closes this one.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    // rules

    @Test
    public void theLastPeriodCanBeNoEarlierThanOneCycleAndADayAgoNorLaterThanToday() {
        tapNext();
        tapNext();
        LocalDate today = LocalDate.now(ZoneOffset.UTC);

        // With the cycle picker left at its starting value, 31 days back is the earliest accepted
        // day and 32 is refused; tomorrow is refused too.
        assertFalse(okButton(typeLastPeriod(today.minusDays(32))).isEnabled());
        assertTrue(okButton(typeLastPeriod(today.minusDays(31))).isEnabled());
        assertFalse(okButton(typeLastPeriod(today.plusDays(1))).isEnabled());
    }

    @Test
    public void theEarliestLastPeriodFollowsTheChosenCycleLength() {
        // With a cycle of 20, the earliest allowed day is cycle plus one, that is 21 days back; 22
        // is refused.
        activity.cycleLengthPicker.setValue(20);
        tapNext();
        tapNext();
        LocalDate today = LocalDate.now(ZoneOffset.UTC);

        assertFalse(okButton(typeLastPeriod(today.minusDays(22))).isEnabled());
        assertTrue(okButton(typeLastPeriod(today.minusDays(21))).isEnabled());
    }
}

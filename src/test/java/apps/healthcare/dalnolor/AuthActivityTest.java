/*
 * Exercises AuthActivity's Google sign-in, where signInWithButton taps the button, checks the
 * sign-in intent was started for result, answers it and idles. The test then inspects the
 * documents in FirebaseFirestore.c(), the preferences and the next started activity. A new account
 * gets users/<uid>, a device record under profiles/<uid>/devices and a dc/<device> counter, then
 * goes to StagingActivity. A known account gets this device's token appended and goes to
 * MainActivity. Cancelled, id-less and failed-lookup sign-ins must show Authentication Failed,
 * leave the stored documents as they were and open nothing.
 */
package apps.healthcare.dalnolor;

import static apps.healthcare.dalnolor.AuthTestSupport.account;
import static apps.healthcare.dalnolor.AuthTestSupport.stored;
import static apps.healthcare.dalnolor.AuthTestSupport.picked;
import static apps.healthcare.dalnolor.AuthTestSupport.prefs;
import static apps.healthcare.dalnolor.AuthTestSupport.shows;
import static apps.healthcare.dalnolor.AuthTestSupport.signInWithButton;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import app.listeners.AuthResultListener;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AuthActivityTest {
    /**
     * Built anew for each test in setUp; a test that signs in a second time builds its own extra
     * activity.
     */
    private AuthActivity activity;

    @Before
    public void setUp() {
        // Besides clearing state, reset gives the device the ANDROID_ID DEVICE, so the device
        // paths asserted below are known in advance; idling afterwards runs what setup() posted.
        AuthTestSupport.reset();
        activity = Robolectric.buildActivity(AuthActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aNewAccountGetsItsRecordsAndOpensOnboarding() {
        // picked wraps the account in the result intent, as the account picker would answer.
        signInWithButton(activity, Activity.RESULT_OK, picked(account("u1", "Ana Lee")));

        Map<String, Object> user = stored("users/u1");
        assertEquals("Ana Lee", user.get("un"));
        assertEquals("u1@example.com", user.get("ue"));
        assertEquals("https://example.com/u1.png", user.get("ui"));
        // The new user's tokens list holds only this activity's push token.
        assertEquals(Arrays.asList(activity.pushToken), user.get("tokens"));
        assertEquals(true, user.get("active"));
        Map<String, Object> device = stored("profiles/u1/devices/" + AuthTestSupport.DEVICE);
        assertEquals(activity.pushToken, device.get("utok"));
        assertEquals(Build.MODEL, device.get("udn"));
        // The per-device counter records one account on this device, u1.
        Map<String, Object> counter = stored("dc/" + AuthTestSupport.DEVICE);
        assertEquals(1L, ((Number) counter.get("count")).longValue());
        assertEquals(Arrays.asList("u1"), counter.get("users"));
        // The default passed is true, so this passes only if user_staged was actually written as
        // false.
        assertFalse(prefs().getBoolean("user_staged", true));
        assertEquals(StagingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aKnownAccountGetsThisDevicesTokenAndGoesHome() {
        Map<String, Object> known = new HashMap<>();
        known.put("un", "Bo Ray");
        known.put("upc", 28L);
        // A mutable copy, since Arrays.asList alone is fixed-size and could not take an appended
        // token.
        known.put("tokens", new ArrayList<>(Arrays.asList("old-token")));
        FirebaseFirestore.c().documents.put("users/u2", known);

        signInWithButton(activity, Activity.RESULT_OK, picked(account("u2", "Bo Ray")));

        Map<String, Object> user = stored("users/u2");
        // The new token follows the old one and upc survives, so the known record was updated, not
        // replaced.
        assertEquals(Arrays.asList("old-token", activity.pushToken), user.get("tokens"));
        assertEquals(28L, ((Number) user.get("upc")).longValue());
        assertEquals(activity.pushToken, stored("profiles/u2/devices/" + AuthTestSupport.DEVICE).get("utok"));
        // A known account gets no device counter; user_staged is read with false as default, so
        // true means it was written.
        assertNull(stored("dc/" + AuthTestSupport.DEVICE));
        assertTrue(prefs().getBoolean("user_staged", false));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aCancelledSignInShowsAuthenticationFailed() {
        // RESULT_CANCELED with no data intent at all.
        signInWithButton(activity, Activity.RESULT_CANCELED, null);

        assertTrue(shows(activity, "Authentication Failed"));
        assertFalse(activity.progressDialog.isShowing());
        // Not a single document was written.
        assertTrue(FirebaseFirestore.c().documents.isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void thePrivacyLinkOpensThePolicy() {
        activity.findViewById(R.id.aggrement).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(activity.getString(R.string.url_privacy), intent.getDataString());
    }

    // rules and error paths

    @Test
    public void signingInTwiceCreatesTheAccountOnceAndThenGoesHome() {
        signInWithButton(activity, Activity.RESULT_OK, picked(account("u3", "Cy Dee")));
        // A second screen signing in the same account again, as after relaunching the app.
        AuthActivity second = Robolectric.buildActivity(AuthActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        signInWithButton(second, Activity.RESULT_OK, picked(account("u3", "Cy Dee")));

        // The counter is still 1 and tokens holds a single entry, the second activity's token, so
        // the repeat sign-in was handled as a known account.
        assertEquals(1L, ((Number) stored("dc/" + AuthTestSupport.DEVICE).get("count")).longValue());
        assertEquals(Arrays.asList(second.pushToken), stored("users/u3").get("tokens"));
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anAccountTheSignInRefusesShowsAuthenticationFailed() {
        // An account with a null id must be refused before anything is written.
        signInWithButton(activity, Activity.RESULT_OK, picked(account(null, "No Id")));

        assertTrue(shows(activity, "Authentication Failed"));
        assertFalse(activity.progressDialog.isShowing());
        assertTrue(FirebaseFirestore.c().documents.isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aNewAccountWithoutAPhotoIsCreatedWithAnEmptyOne() {
        signInWithButton(activity, Activity.RESULT_OK, picked(new GoogleSignInAccount("u7", "u7@example.com", "Fay Gu", null)));

        // A missing photo Uri is stored as an empty ui string, and onboarding still starts.
        assertEquals("", stored("users/u7").get("ui"));
        assertEquals(StagingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedAccountLookupWritesNothingAndSignsOut() {
        Map<String, Object> known = new HashMap<>();
        known.put("upc", 28L);
        FirebaseFirestore.c().documents.put("users/u2", known);
        // Signs u2 in directly, without the button, so only the listener call below acts on the
        // account.
        AuthTestSupport.signIn(account("u2", "Bo Ray"));

        // Calls the listener's onComplete with a failed task, taking the path where reading the
        // account record fails.
        new AuthResultListener(activity, FirebaseAuth.getInstance().getCurrentUser(), 0)
                .onComplete(Tasks.forException(new IllegalStateException("offline")));
        ShadowLooper.idleMainLooper();

        // The existing record is unchanged and still the only document, the user is signed out,
        // and nothing is opened.
        assertEquals(known, stored("users/u2"));
        assertEquals(1, FirebaseFirestore.c().documents.size());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(shows(activity, "Authentication Failed"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aNewAccountStartsOnboardingEvenIfThisDeviceWasStagedBefore() {
        // Marks the device as staged before a new account signs in.
        prefs().edit().putBoolean("user_staged", true).commit();

        signInWithButton(activity, Activity.RESULT_OK, picked(account("u4", "Di Eve")));

        // The counter lists only u4, used is set, and onboarding opens despite the earlier
        // user_staged flag.
        List<?> users = (List<?>) stored("dc/" + AuthTestSupport.DEVICE).get("users");
        assertEquals(Arrays.asList("u4"), users);
        assertTrue(prefs().getBoolean("used", false));
        assertEquals(StagingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

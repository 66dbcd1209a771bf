package apps.healthcare.dalnolor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Shared steps of the sign-in and onboarding tests. */
final class AuthTestSupport extends ScreenTestSupport {
    /**
     * Written as this device's ANDROID_ID, so device document paths in the tests are fixed.
     */
    static final String DEVICE = "device-t11";

    private AuthTestSupport() {
    }

    /** Empties the store, signs out, clears the preferences and gives the device its id. */
    static void reset() {
        ScreenTestSupport.reset();
        Context app = RuntimeEnvironment.getApplication();
        // Set after the shared reset, so each test sees the same device id.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE);
    }

    static GoogleSignInAccount account(String id, String name) {
        return new GoogleSignInAccount(id, id + "@example.com", name, Uri.parse("https://example.com/" + id + ".png"));
    }

    /** Taps the Google button and answers the sign-in intent as the account picker would. */
    static void signInWithButton(AuthActivity activity, int resultCode, Intent result) {
        activity.findViewById(R.id.googleBtn).performClick();
        // The button must start the Google sign-in intent, with request code 1.
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", shadowOf(activity).getNextStartedActivity().getAction());
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1, request.requestCode);
        // Answers that exact request as the picker would, then lets the result's callbacks run.
        shadowOf(activity).receiveResult(request.intent, resultCode, result);
        idle();
    }

    static Intent picked(GoogleSignInAccount account) {
        // The picker's result carries the account under this extra.
        return new Intent().putExtra("googleSignInAccount", account);
    }

    /** Whether a shown text on the activity's screen contains the given text. */
    static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }
}

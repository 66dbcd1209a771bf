package apps.healthcare.dalnolor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.preference.PreferenceManager;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import v9.o_2;

/** Shared steps of the sign-in and onboarding tests (issue 11). */
final class AuthTestSupport {
    static final String DEVICE = "device-t11";

    private AuthTestSupport() {
    }

    /** Empties the store, signs out, clears the preferences and gives the device its id. */
    static void reset() {
        FirebaseFirestore.c().documents.clear();
        FirebaseAuth.getInstance().signOut();
        prefs().edit().clear().commit();
        Context app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE);
    }

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    static Map<String, Object> document(String path) {
        return FirebaseFirestore.c().documents.get(path);
    }

    static GoogleSignInAccount account(String id, String name) {
        return new GoogleSignInAccount(id, id + "@example.com", name, Uri.parse("https://example.com/" + id + ".png"));
    }

    /** Signs the account in as the app does after the account picker answers. */
    static void signIn(GoogleSignInAccount account) {
        FirebaseAuth.getInstance().f(new o_2(account.c, null));
        ShadowLooper.idleMainLooper();
    }

    /** Taps the Google button and answers the sign-in intent as the account picker would. */
    static void signInWithButton(AuthActivity activity, int resultCode, Intent result) {
        activity.findViewById(R.id.googleBtn).performClick();
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", shadowOf(activity).getNextStartedActivity().getAction());
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1, request.requestCode);
        shadowOf(activity).receiveResult(request.intent, resultCode, result);
        ShadowLooper.idleMainLooper();
    }

    static Intent picked(GoogleSignInAccount account) {
        return new Intent().putExtra("googleSignInAccount", account);
    }

    /** Whether a shown text on the activity's screen contains the given text. */
    static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The button (not a toggle) showing the given text under the root, or null. */
    static Button button(View view, String text) {
        if (view instanceof Button && !(view instanceof ToggleButton) && ((Button) view).getText().toString().equals(text)) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of the given type under the root, or null. */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

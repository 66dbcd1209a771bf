package apps.healthcare.dalnolor;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

/**
 * Puts the process-wide store, the signed-in user and the preferences in a known state, and opens
 * the home screen as the launcher would.
 */
final class HomeTestSupport {
    static final String UID = "u1";
    static final long DAY = 86400000L;

    static void reset() {
        FirebaseFirestore.c().documents.clear();
        FirebaseAuth.getInstance().signOut();
        prefs().edit().clear().commit();
    }

    static android.content.SharedPreferences prefs() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
    }

    static void signIn() {
        GoogleSignInAccount account = new GoogleSignInAccount(UID, "ana@example.com", "Ana Lee", null);
        FirebaseAuth.getInstance().f(new v9.o_2(account.c, null));
        ShadowLooper.idleMainLooper();
    }

    /** The user's cycle: its length, the period length and the last period start daysAgo days ago. */
    static void storeCycle(long upc, long upd, int daysAgo) {
        Map<String, Object> user = new HashMap<>();
        user.put("un", "Ana Lee");
        user.put("upc", upc);
        user.put("upd", upd);
        user.put("uld", com.bumptech.glide.CompatUtils.startOfDay(System.currentTimeMillis()) - daysAgo * DAY);
        FirebaseFirestore.c().collection("users").document(UID).set(user);
        ShadowLooper.idleMainLooper();
    }

    static Map<String, Object> doc(String path) {
        return FirebaseFirestore.c().documents.get(path);
    }

    static MainActivity home() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }
}

package apps.healthcare.dalnolor;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** Shared steps of the daily note, daily notification, settings and purchase tests (issue 15). */
final class DailyNoteTestSupport {
    static final String UID = "uid-t15";
    static final long DAY = 86400000L;

    private DailyNoteTestSupport() {
    }

    /** Empty store, nobody signed in, no preferences. */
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
        GoogleSignInAccount account = new GoogleSignInAccount(UID, "eve@example.com", "Eve Example", null);
        FirebaseAuth.getInstance().f(new v9.o_2(account.c, null));
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user's cycle as the home screen stores it: upc days long, upd days of flow, started daysAgo days ago. */
    static void storeCycle(long upc, long upd, int daysAgo) {
        Map<String, Object> user = new HashMap<>();
        user.put("un", "Eve Example");
        user.put("upc", upc);
        user.put("upd", upd);
        user.put("uld", com.bumptech.glide.CompatUtils.startOfDay(System.currentTimeMillis()) - daysAgo * DAY);
        FirebaseFirestore.c().collection("users").document(UID).set(user);
        idle();
    }

    /** Whether some text view under view shows text. */
    static boolean shows(View view, String text) {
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

    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

package apps.healthcare.dalnolor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthCredential;
import com.google.firebase.firestore.FirebaseFirestore;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Steps every screen's tests share: the store, sign-in, the main looper, layout, views and gestures. */
class ScreenTestSupport {
    /**
     * 24 × 60 × 60 × 1000 ms.
     */
    static final long DAY = 86400000L;

    ScreenTestSupport() {
    }

    /** Empty store, nobody signed in, no preferences. */
    static void reset() {
        FirebaseFirestore.c().documents.clear();
        // Everything is wiped so no document, sign-in or preference carries over from an earlier
        // test.
        FirebaseAuth.getInstance().signOut();
        // commit, not apply, so the clear is written before the test continues.
        prefs().edit().clear().commit();
    }

    static SharedPreferences prefs() {
        Context context = RuntimeEnvironment.getApplication();
        // The package name plus "_preferences" in mode 0, the file default preferences use.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
    }

    /** Signs the account in as the app does after the account picker answers. */
    static void signIn(GoogleSignInAccount account) {
        // Idles afterwards so listeners waiting on the sign-in have run before the caller
        // continues.
        FirebaseAuth.getInstance().signInWithCredential(new GoogleAuthCredential(account.idToken, null));
        idle();
    }

    static void idle() {
        // Runs only tasks queued on the main looper; work on other threads needs its own wait.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user's cycle as the home screen stores it: upc days long, upd days of flow, started daysAgo days ago. */
    static void storeCycle(String uid, String name, long upc, long upd, int daysAgo) {
        Map<String, Object> user = new HashMap<>();
        user.put("un", name);
        user.put("upc", upc);
        user.put("upd", upd);
        // Start of today minus whole days; daysAgo 3 gives midnight three days back. The int times
        // long product is computed as long.
        user.put("uld", com.bumptech.glide.CompatUtils.startOfDay(System.currentTimeMillis()) - daysAgo * DAY);
        FirebaseFirestore.c().collection("users").document(uid).set(user);
        idle();
    }

    static Map<String, Object> stored(String path) {
        return FirebaseFirestore.c().documents.get(path);
    }

    /** Paths in the store under the prefix. */
    static List<String> paths(String prefix) {
        List<String> paths = new ArrayList<>();
        for (String path : FirebaseFirestore.c().documents.keySet()) {
            if (path.startsWith(prefix)) {
                paths.add(path);
            }
        }
        return paths;
    }

    /** Lays the screen out at the display's size, as a drawn frame would. */
    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // EXACTLY at display size, so the decor view fills the screen as in a drawn frame.
        root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        idle();
    }

    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.rv);
    }

    /** A finger moving from (x0, y0) to (x1, y1) over the view, in its own coordinates. */
    static void drag(View view, float x0, float y0, float x1, float y1) {
        // Ten moves 50 ms apart, then up at 600 ms, slow enough to read as a drag rather than a
        // fling. At step 5 the finger is halfway.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int step = 1; step <= 10; step++) {
            float x = x0 + (x1 - x0) * step / 10f, y = y0 + (y1 - y0) * step / 10f;
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 50L, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 600L, MotionEvent.ACTION_UP, x1, y1, 0));
        idle();
    }

    /** A finger pulling the view down from its top. */
    static void pullDown(View view) {
        // 580 px straight down from near the top.
        drag(view, 100, 20, 100, 600);
    }

    static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The notifications the app has posted. */
    static List<Notification> posted() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    /** Whether a shown text view under the view contains the text. */
    static boolean shows(View view, String text) {
        // A hidden view hides its whole subtree; only the view's own visibility is checked, not
        // its ancestors'.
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

    /** The first view of the given type under the root, or null. */
    static <T extends View> T find(View view, Class<T> type) {
        // Depth-first, so the first match in child order is returned.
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

    /** The button (not a toggle) showing the given text under the root, or null. */
    static Button button(View view, String text) {
        // ToggleButton is a Button subclass; it is skipped so its text label cannot be matched.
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
}

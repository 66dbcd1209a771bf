package apps.healthcare.dalnolor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Shared steps of the article, inbox and push tests (issue 13): store, sign-in, rows, gestures. */
final class ArticleTestSupport {
    static final String UID = "uid-t13";

    private ArticleTestSupport() {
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

    /** Signs UID in as the app's Google sign-in would. */
    static void signIn() {
        GoogleSignInAccount account = new GoogleSignInAccount(UID, "ann@example.com", "Ann Example", Uri.parse("https://example.com/ann.png"));
        FirebaseAuth.getInstance().f(new v9.o_2(account.c, null));
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Stores articles/id as the app's Article model reads it. */
    static void article(String id, String language, boolean active, long last, boolean premium) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("title", "Title " + id);
        fields.put("abs", "About " + id);
        fields.put("cat", "health");
        fields.put("url", "https://example.org/" + id);
        fields.put("banner", "");
        fields.put("deeplink", "");
        fields.put("language", language);
        fields.put("active", active);
        fields.put("last", last);
        fields.put("likes", 0L);
        fields.put("premium", premium);
        FirebaseFirestore.c().documents.put("articles/" + id, fields);
    }

    /** Stores notifications/UID/nt/id as the server writes an inbox entry. */
    static Map<String, Object> note(String id, String type, long time) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("type", type);
        fields.put("title", "<b>Title " + id + "</b>");
        fields.put("body", "Body " + id);
        fields.put("time", time);
        FirebaseFirestore.c().documents.put("notifications/" + UID + "/nt/" + id, fields);
        return fields;
    }

    static Map<String, Object> stored(String path) {
        return FirebaseFirestore.c().documents.get(path);
    }

    /** Lays the screen out at the display's size, as a drawn frame would. */
    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        android.util.DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        idle();
    }

    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.rv);
    }

    /** Scrolls the list to its end, as a finger would, and lets the next page arrive. */
    static void scrollToEnd(Activity activity) {
        layout(activity);
        list(activity).scrollBy(0, 100000);
        idle();
        layout(activity);
    }

    /** The text of view id in each shown row ("-" where the row has no such view). */
    static List<String> texts(Activity activity, int id) {
        layout(activity);
        RecyclerView list = list(activity);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            texts.add(text == null ? "-" : text.getText().toString());
        }
        return texts;
    }

    /** A finger pulling the view down from its top. */
    static void pullDown(View view) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 20, 0));
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 50L, MotionEvent.ACTION_MOVE, 100, 20 + 58 * step, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 600L, MotionEvent.ACTION_UP, 100, 600, 0));
        idle();
    }
}

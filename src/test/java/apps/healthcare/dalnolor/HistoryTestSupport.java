package apps.healthcare.dalnolor;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/** Shared steps of the history and calendar tests (issue 12): store, sign-in, rows, gestures. */
final class HistoryTestSupport {
    static final String UID = "uid-t12";
    static final long DAY = 86400000L;

    private HistoryTestSupport() {
    }

    /** Empty store, nobody signed in, no preferences. */
    static void reset() {
        FirebaseFirestore.c().documents.clear();
        FirebaseAuth.getInstance().signOut();
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(context.getPackageName() + "_preferences", 0).edit().clear().commit();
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

    /** UTC midnight of a date (as the date picker gives it). */
    static long utc(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }

    /** Stores history/UID/records/id as the app writes a PeriodCycle. */
    static void record(String id, long startDate, long nextDate, long days) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("startDate", startDate);
        fields.put("nextDate", nextDate);
        fields.put("days", days);
        fields.put("note", "");
        fields.put("symptoms", new ArrayList<>());
        FirebaseFirestore.c().documents.put("history/" + UID + "/records/" + id, fields);
    }

    static Map<String, Object> stored(String path) {
        return FirebaseFirestore.c().documents.get(path);
    }

    /** Paths of UID's records in the store. */
    static List<String> recordPaths() {
        List<String> paths = new ArrayList<>();
        for (String path : FirebaseFirestore.c().documents.keySet()) {
            if (path.startsWith("history/" + UID + "/records/")) {
                paths.add(path);
            }
        }
        return paths;
    }

    /** Lays the screen out at the display's size, as a drawn frame would. */
    static void layout(android.app.Activity activity) {
        View root = activity.getWindow().getDecorView();
        android.util.DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        idle();
    }

    static RecyclerView list(HistoryActivity activity) {
        return activity.findViewById(R.id.rv);
    }

    /** What each shown row says: its status for a record, its text for a gap row, "…" for the loading row. */
    static List<String> rows(HistoryActivity activity) {
        layout(activity);
        RecyclerView list = list(activity);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView status = row.findViewById(R.id.status);
            TextView missing = row.findViewById(R.id.missingText);
            rows.add(status != null ? status.getText().toString() : missing != null ? missing.getText().toString() : "…");
        }
        return rows;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A finger moving from (x0, y0) to (x1, y1) over the view, in its own coordinates. */
    static void drag(View view, float x0, float y0, float x1, float y1) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int step = 1; step <= 10; step++) {
            float x = x0 + (x1 - x0) * step / 10f, y = y0 + (y1 - y0) * step / 10f;
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 50L, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 600L, MotionEvent.ACTION_UP, x1, y1, 0));
        idle();
    }

    /** The date picker shown under tag: types the day (yyyy-MM-dd) and tells whether OK can be pressed. */
    static boolean typeDate(HistoryActivity activity, String tag, String date) {
        MaterialDatePicker<?> picker = (MaterialDatePicker<?>) activity.getSupportFragmentManager().C(tag);
        View root = picker.T;
        ToggleButton typing = picker.S0;
        if (!typing.isChecked()) {
            typing.performClick();
        }
        find(root, EditText.class).setText(date);
        return picker.U0.isEnabled();
    }

    static void pressOk(HistoryActivity activity, String tag) {
        MaterialDatePicker<?> picker = (MaterialDatePicker<?>) activity.getSupportFragmentManager().C(tag);
        picker.U0.performClick();
        idle();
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

    /** The add/edit form's own toolbar (the form lies over the list in the activity's content). */
    static androidx.appcompat.widget.Toolbar formToolbar(HistoryActivity activity) {
        View view = activity.findViewById(R.id.startDateBtn);
        while (((View) view.getParent()).getId() != android.R.id.content) {
            view = (View) view.getParent();
        }
        return view.findViewById(R.id.toolbar);
    }
}

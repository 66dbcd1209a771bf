package apps.healthcare.dalnolor;

import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/** Shared steps of the history and calendar tests: store, sign-in, rows, date pickers. */
final class HistoryTestSupport extends ScreenTestSupport {
    /**
     * Every path this class writes or reads sits under this uid, so records stored under any other
     * uid never appear in recordPaths().
     */
    static final String UID = "uid-t12";

    private HistoryTestSupport() {
    }

    /** Signs UID in as the app's Google sign-in would. */
    static void signIn() {
        signIn(new GoogleSignInAccount(UID, "ann@example.com", "Ann Example", Uri.parse("https://example.com/ann.png")));
    }

    /** UTC midnight of a date (as the date picker gives it). */
    static long utc(int year, int month, int day) {
        // The date picker works in UTC milliseconds, so the local zone must not shift the day
        // here.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Clears the current time of day and milliseconds, so only the date set below counts
        // toward the result.
        calendar.clear();
        // Calendar months start at 0, so month is taken 1-based and shifted: utc(2026, 3, 5) sets
        // month index 2, which is March.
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

    /** Paths of UID's records in the store. */
    static List<String> recordPaths() {
        return paths("history/" + UID + "/records/");
    }

    /** What each shown row says: its status for a record, its text for a gap row, "…" for the loading row. */
    static List<String> rows(HistoryActivity activity) {
        // getChildCount only counts rows that are laid out, so only rows in view are listed, in
        // screen order.
        layout(activity);
        RecyclerView list = list(activity);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView status = row.findViewById(R.id.status);
            TextView missing = row.findViewById(R.id.missingText);
            // A row with a status view is read as a record even if it also has a missingText view.
            rows.add(status != null ? status.getText().toString() : missing != null ? missing.getText().toString() : "…");
        }
        return rows;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The date picker shown under tag: types the day (yyyy-MM-dd) and tells whether OK can be pressed. */
    static boolean typeDate(HistoryActivity activity, String tag, String date) {
        MaterialDatePicker<?> picker = (MaterialDatePicker<?>) activity.getSupportFragmentManager().C(tag);
        View root = picker.T;
        ToggleButton typing = picker.S0;
        // A click flips the toggle, so it is clicked only when not yet checked; clicking a checked
        // one would switch typing off again.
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

    /** The add/edit form's own toolbar (the form lies over the list in the activity's content). */
    static androidx.appcompat.widget.Toolbar formToolbar(HistoryActivity activity) {
        View view = activity.findViewById(R.id.startDateBtn);
        // Climbs from startDateBtn to the view placed directly in the content view, then searches
        // only there, so the list's toolbar is never returned; startDateBtn must be shown for this
        // to work.
        while (((View) view.getParent()).getId() != android.R.id.content) {
            view = (View) view.getParent();
        }
        return view.findViewById(R.id.toolbar);
    }
}

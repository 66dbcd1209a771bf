package apps.healthcare.dalnolor;

import android.app.Activity;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Shared steps of the article, inbox and push tests: store, sign-in, rows, gestures. */
final class ArticleTestSupport extends ScreenTestSupport {
    /**
     * One fixed id, so signIn() and the inbox paths in note() point at the same user.
     */
    static final String UID = "uid-t13";

    private ArticleTestSupport() {
    }

    /** Signs UID in as the app's Google sign-in would. */
    static void signIn() {
        signIn(new GoogleSignInAccount(UID, "ann@example.com", "Ann Example", Uri.parse("https://example.com/ann.png")));
    }

    /** Stores articles/id as the app's Article model reads it. */
    static void article(String id, String language, boolean active, long last, boolean premium) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("title", "Title " + id);
        fields.put("abs", "About " + id);
        fields.put("cat", "health");
        fields.put("url", "https://example.org/" + id);
        fields.put("banner", "");
        // The empty deeplink is what makes the reader's share fall back to the page url.
        fields.put("deeplink", "");
        fields.put("language", language);
        fields.put("active", active);
        fields.put("last", last);
        // Likes start at 0; tests that count reads overwrite this first.
        fields.put("likes", 0L);
        fields.put("premium", premium);
        // The store is keyed by the full document path.
        FirebaseFirestore.c().documents.put("articles/" + id, fields);
    }

    /** Stores notifications/UID/nt/id as the server writes an inbox entry. */
    static Map<String, Object> note(String id, String type, long time) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("type", type);
        fields.put("title", "<b>Title " + id + "</b>");
        fields.put("body", "Body " + id);
        fields.put("time", time);
        // The entry sits under the signed-in user's path, so inbox tests must sign in as UID.
        FirebaseFirestore.c().documents.put("notifications/" + UID + "/nt/" + id, fields);
        return fields;
    }

    /** Scrolls the list to its end, as a finger would, and lets the next page arrive. */
    static void scrollToEnd(Activity activity) {
        layout(activity);
        // 100000 px overshoots any list used here, so the list ends on its last row.
        list(activity).scrollBy(0, 100000);
        idle();
        // A second layout binds the rows of the page that arrived during idle().
        layout(activity);
    }

    /** The text of view id in each shown row ("-" where the row has no such view). */
    static List<String> texts(Activity activity, int id) {
        layout(activity);
        RecyclerView list = list(activity);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            // "-" keeps one entry per shown row, so positions in the result match row positions.
            texts.add(text == null ? "-" : text.getText().toString());
        }
        return texts;
    }
}

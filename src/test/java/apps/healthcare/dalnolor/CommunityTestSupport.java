package apps.healthcare.dalnolor;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Shared steps of the community tests: store, sign-in, dialogs, popups. */
final class CommunityTestSupport extends ScreenTestSupport {
    /**
     * The two uids give every stored document an owner: UID is the signed-in user, OTHER is
     * somebody else.
     */
    static final String UID = "uid-t14";
    static final String OTHER = "uid-other";

    private CommunityTestSupport() {
    }

    /** Signs UID in as the app's Google sign-in would. */
    static void signIn() {
        signIn(new GoogleSignInAccount(UID, "ann@example.com", "Ann Example", Uri.parse("https://example.com/ann.png")));
    }

    /** Idles the main looper until the condition holds, for up to 30 s (work on the ML Kit queue runs elsewhere). */
    static void await(BooleanSupplier condition) {
        // 1200 rounds of 25 ms is the 30 s limit. The condition is checked before each sleep, so
        // one that already holds returns at once. If it still fails after the last round, the
        // method returns without failing, so callers assert afterwards.
        for (int i = 0; i < 1200 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of ending the wait early and letting later
                // asserts run on half-done work.
                throw new AssertionError(e);
            }
            // Idling after each sleep runs the main-looper callbacks that the off-thread work has
            // posted in the meantime.
            idle();
        }
    }

    /** Starts the home screen first, as the app does, so its remote config defaults are in force. */
    static void startHome() {
        // The cycle is stored before the launch so home reads it on its first load.
        storeCycle(UID, "Ann Example", 28, 5, 3);
        org.robolectric.Robolectric.buildActivity(MainActivity.class).setup();
        // Remote config settles asynchronously, so the "translation" flag reading true marks the
        // point where its values are in force.
        await(() -> FirebaseRemoteConfig.getInstance().getBoolean("translation"));
    }

    /** Stores questions/id as the app writes a Question. */
    static void question(String id, String uid, String text, long answers, long postime, boolean ano) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("que", text);
        fields.put("ano", ano);
        fields.put("active", true);
        fields.put("answers", answers);
        fields.put("postime", postime);
        fields.put("uid", uid);
        // The display name follows the uid: UID is always "Ann Example" and any other uid is "Bea
        // Other".
        fields.put("un", uid.equals(UID) ? "Ann Example" : "Bea Other");
        fields.put("ui", "https://example.com/" + uid + ".png");
        fields.put("ucc", "us");
        FirebaseFirestore.c().documents.put("questions/" + id, fields);
    }

    /** Stores questions/qid/answers/id as the app writes an Answer; myVote 0 means no vote of UID. */
    static void answer(String qid, String id, String uid, String text, long votes, int myVote) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("ans", text);
        fields.put("votes", votes);
        fields.put("report", 0L);
        fields.put("postime", 1000L);
        fields.put("uid", uid);
        fields.put("un", uid.equals(UID) ? "Ann Example" : "Bea Other");
        fields.put("ui", "");
        fields.put("ucc", "us");
        fields.put("active", true);
        // With myVote 0 the voters map is left out entirely rather than stored with a zero entry.
        if (myVote != 0) {
            Map<String, Object> voters = new HashMap<>();
            // Stored as long, like the other numeric fields here.
            voters.put(UID, (long) myVote);
            fields.put("voters", voters);
        }
        FirebaseFirestore.c().documents.put("questions/" + qid + "/answers/" + id, fields);
    }

    /** Picks the item at position in the latest dialog's list. */
    static void pickItem(int position) {
        ListView items = find(latestDialog().getWindow().getDecorView(), ListView.class);
        // The position also serves as the item id.
        items.performItemClick(items, position, position);
        idle();
    }

    /** Picks the item with id in the latest popup menu. */
    static void pickPopup(int id) {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(id));
        idle();
    }

    /** Whether a shown TextView under root says text (e.g. a field's error). */
    static boolean shows(View root, String text) {
        // isShown is false when any ancestor is hidden, so an error text that is present but not
        // shown does not match. The search is depth-first and stops at the first match.
        if (root instanceof android.widget.TextView && root.isShown()
                && text.equals(((android.widget.TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The item ids in the latest popup menu. */
    static List<Integer> popupIds() {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < popup.getMenu().size(); i++) {
            ids.add(popup.getMenu().getItem(i).getItemId());
        }
        return ids;
    }
}

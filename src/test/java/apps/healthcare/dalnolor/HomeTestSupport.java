package apps.healthcare.dalnolor;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.robolectric.Robolectric;

/** Signs the home tests' user in, stores the user's cycle and opens the home screen as the launcher would. */
final class HomeTestSupport extends ScreenTestSupport {
    /**
     * Differs from the history tests' uid, so stored paths of the two suites never match.
     */
    static final String UID = "u1";

    private HomeTestSupport() {
    }

    static void signIn() {
        // No photo Uri is given; the account still signs in.
        signIn(new GoogleSignInAccount(UID, "ana@example.com", "Ana Lee", null));
    }

    /** The user's cycle: its length, the period length and the last period start daysAgo days ago. */
    static void storeCycle(long upc, long upd, int daysAgo) {
        storeCycle(UID, "Ana Lee", upc, upd, daysAgo);
    }

    static MainActivity home() {
        // setup() runs the activity through create, start and resume; idle() then lets posted
        // loads finish before tests read the screen.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }
}

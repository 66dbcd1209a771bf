package apps.healthcare.dalnolor;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/** Shared steps of the daily note, daily notification, settings and purchase tests. */
final class DailyNoteTestSupport extends ScreenTestSupport {
    static final String UID = "uid-t15";

    private DailyNoteTestSupport() {
    }

    static void signIn() {
        // The account has no photo URI.
        signIn(new GoogleSignInAccount(UID, "eve@example.com", "Eve Example", null));
    }

    /**
     * Stores the cycle for UID under "Eve Example"; daysAgo is how long ago it started.
     */
    static void storeCycle(long upc, long upd, int daysAgo) {
        storeCycle(UID, "Eve Example", upc, upd, daysAgo);
    }
}

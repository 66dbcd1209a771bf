package articles;

/**
 * The API 26 guard that the compiler moved out before the daily worker creates its notification
 * channel; the caller has already checked the API level, so there is nothing left to do.
 */
public final class ApiGuard {
    /**
     * Does nothing; the caller checks the API level before calling.
     */
    public static void check() {
    }
}

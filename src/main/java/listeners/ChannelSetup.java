package listeners;

/**
 * The API 26 guard that the compiler moved out before the push service creates its notification
 * channel; the caller has already checked the API level, so there is nothing left to do.
 */
public final class ChannelSetup {
    /**
     * Does nothing; the caller checks the API level before calling.
     */
    public static void init() {
    }
}

package logging;

import android.util.Log;

// Stands in for the ads SDK's debug log (the looper thread's messages): writes to the Android log.
public class DebugLog {
    public static void log(String message) {
        Log.d("Ads", message);
    }
}

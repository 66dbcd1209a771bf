package logs;

import android.util.Log;

// Stands in for Crashlytics' Logger: logs under the tag "FirebaseCrashlytics" when that tag is
// loggable at the level.
public class Logger {
    public static final Logger instance = new Logger();

    public void debug(String message) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message);
        }
    }

    public void warn(String message, Throwable error) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.WARN)) {
            Log.w("FirebaseCrashlytics", message, error);
        }
    }
}

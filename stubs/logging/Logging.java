package logging;

import android.util.Log;

// Stands in for datatransport's Logging: tags are "TRuntime." plus the name (23 characters at most).
public final class Logging {
    public static String tag(String name) {
        String tag = "TRuntime." + name;
        // Always cut to 23; datatransport cuts only below API 26.
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public static void debug(Object arg, String name, String format) {
        String tag = tag(name);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, arg));
        }
    }

    public static void error(String name, String message, Throwable error) {
        String tag = tag(name);
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, message, error);
        }
    }
}

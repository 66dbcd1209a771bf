package app.measurement;

import android.util.Log;

// Stands in for one level of Firebase Analytics' logger: writes a message and a value under the tag
// "FA" at its level.
public final class LogWriter {
    public final int level;

    public LogWriter(int level) {
        this.level = level;
    }

    public void d(String message, Object value) {
        if (Log.isLoggable("FA", level)) {
            Log.println(level, "FA", message + ": " + value);
        }
    }
}

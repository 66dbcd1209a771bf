package androidx.activity.result;

import android.util.Log;

// Stands in for Firestore's Logger (not an activity-result class): t logs a formatted message at a
// level (1 debug, 2 warn).
public class d_2 {
    public static void t(int level, String tag, String format, Object... args) {
        String message = String.format(format, args);
        if (level >= 2) {
            Log.w("Firestore", tag + ": " + message);
        } else {
            Log.d("Firestore", tag + ": " + message);
        }
    }
}

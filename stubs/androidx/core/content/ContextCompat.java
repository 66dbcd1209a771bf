package androidx.core.content;

import android.content.Context;
import android.os.Process;

// Stands in for AndroidX ContextCompat: getColor, a colour resource in the context's theme, and
// checkSelfPermission, whether this process holds a permission (PackageManager.PERMISSION_GRANTED 0 or
// PERMISSION_DENIED -1).
public final class ContextCompat {

    private ContextCompat() {
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static int checkSelfPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}

package compat;

import android.content.Context;
import android.os.Process;

// Stands in for ContextCompat.checkSelfPermission: whether this process holds a permission
// (PackageManager.PERMISSION_GRANTED 0 or PERMISSION_DENIED -1).
public final class PermissionCompat {

    private PermissionCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}

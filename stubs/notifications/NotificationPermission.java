package notifications;

import android.Manifest;
import android.app.Activity;

// Stands in for the API-33 outline (R8) of ActivityCompat.shouldShowRequestPermissionRationale for the
// notification permission: true once the user has been asked and said no.
public final class NotificationPermission {

    private NotificationPermission() {
    }

    public static boolean isRequested(Activity activity) {
        return activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS);
    }
}

package channel;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

// Stands in for the API-26 outlines (R8) of the push-notification channel set-up: makes the channel
// and turns on its lights and vibration, public lock-screen visibility and high importance.
public final class ChannelCompat {

    private ChannelCompat() {
    }

    public static NotificationChannel createChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void setLockscreenVisibility(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void setImportance(NotificationChannel channel) {
        channel.setImportance(NotificationManager.IMPORTANCE_HIGH);
    }
}

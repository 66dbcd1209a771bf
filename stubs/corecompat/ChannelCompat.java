package corecompat;

import android.app.NotificationChannel;
import android.app.NotificationManager;

// Stands in for the API-26 outlines (R8) of the daily-notification channel set-up: makes the channel
// and turns on red lights and vibration (1 s, 1 s).
public final class ChannelCompat {

    private ChannelCompat() {
    }

    public static NotificationChannel create(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void applyLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void applyLightColor(NotificationChannel channel) {
        channel.setLightColor(0xFFFF0000);
    }

    public static void applyVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void applyVibrationPattern(NotificationChannel channel) {
        channel.setVibrationPattern(new long[] {1000L, 1000L});
    }
}

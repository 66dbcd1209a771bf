package messaging;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import java.util.Map;

// Stands in for Firebase Cloud Messaging's RemoteMessage, built from the push's Bundle as FCM delivers
// it: keys "gcm.n.title", "gcm.n.body" and "gcm.n.click_action" with "gcm.n.e" = "1" make the
// notification payload; every other key not starting "gcm." or "google." is data.
public class IncomingMessage {
    private final Bundle bundle;

    public IncomingMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getDataMap() {
        ArrayMap<String, String> data = new ArrayMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // FCM's getData also leaves out "from", "message_type" and "collapse_key"; this stub
            // keeps them.
            if (value instanceof String && !key.startsWith("gcm.") && !key.startsWith("google.")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    public Notification getNotificationPayload() {
        if (!"1".equals(bundle.getString("gcm.n.e"))) {
            return null;
        }
        return new Notification(bundle.getString("gcm.n.title"), bundle.getString("gcm.n.body"), bundle.getString("gcm.n.click_action"));
    }

    // The notification part of a message.
    public static class Notification {
        public final String title;
        public final String body;
        public final String clickAction;

        Notification(String title, String body, String clickAction) {
            this.title = title;
            this.body = body;
            this.clickAction = clickAction;
        }
    }
}

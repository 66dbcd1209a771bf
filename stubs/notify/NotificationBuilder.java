package notify;

import android.content.Context;

// Stands in for NotificationCompat.Builder under the name the daily notification uses: the same
// builder as notification.NotificationBuilder, with limit() its text cut.
public class NotificationBuilder extends notification.NotificationBuilder {

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence limit(CharSequence cs) {
        return truncate(cs);
    }
}

package notifications;

import androidx.core.graphics.drawable.IconCompat;

// Stands in for NotificationCompat.BigPictureStyle: a notification shown with a big picture (none
// when picture is null).
public class NotificationPayload {

    public IconCompat picture;
}

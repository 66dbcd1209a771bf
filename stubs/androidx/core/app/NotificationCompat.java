package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;

import androidx.core.graphics.drawable.IconCompat;

// Stands in for AndroidX NotificationCompat: its Builder and BigPictureStyle.
public final class NotificationCompat {

    private NotificationCompat() {
    }

    // Stands in for NotificationCompat.Builder: collects a notification's title, text, colour, tap
    // intent, style and the fields set straight on `notification` (icon, sound, vibration, lights,
    // flags), and build() makes the framework Notification for the builder's channel.
    public static class Builder {

        public final Context context;
        public final String channelId;
        public final Notification notification = new Notification();
        public CharSequence title;
        public CharSequence text;
        public int color;
        public PendingIntent contentIntent;
        public BigPictureStyle style;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
            notification.when = System.currentTimeMillis();
        }

        /** Cuts a text to the 5120 characters a notification keeps. */
        public static CharSequence limitCharSequenceLength(CharSequence cs) {
            return cs != null && cs.length() > 5120 ? cs.subSequence(0, 5120) : cs;
        }

        public Builder setSound(Uri sound) {
            notification.sound = sound;
            notification.audioStreamType = -1;
            notification.audioAttributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            notification.flags = autoCancel ? notification.flags | Notification.FLAG_AUTO_CANCEL
                    : notification.flags & ~Notification.FLAG_AUTO_CANCEL;
            return this;
        }

        public Builder setStyle(BigPictureStyle style) {
            this.style = style;
            return this;
        }

        public Notification build() {
            Notification.Builder builder = new Notification.Builder(context, channelId)
                    .setWhen(notification.when)
                    .setSmallIcon(notification.icon)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setContentIntent(contentIntent)
                    .setColor(color);
            if (style != null) {
                Notification.BigPictureStyle big = new Notification.BigPictureStyle();
                if (style.picture != null) {
                    big.bigPicture(style.picture.toIcon());
                }
                builder.setStyle(big);
            }
            Notification built = builder.build();
            built.sound = notification.sound;
            built.audioStreamType = notification.audioStreamType;
            built.audioAttributes = notification.audioAttributes;
            built.vibrate = notification.vibrate;
            built.ledARGB = notification.ledARGB;
            built.ledOnMS = notification.ledOnMS;
            built.ledOffMS = notification.ledOffMS;
            built.defaults = notification.defaults;
            built.flags |= notification.flags;
            return built;
        }
    }

    // Stands in for NotificationCompat.BigPictureStyle: a notification shown with a big picture (none
    // when picture is null).
    public static class BigPictureStyle {
        public IconCompat picture;
    }
}

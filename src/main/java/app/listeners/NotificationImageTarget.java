/*
 * Image-load target that posts the messaging notification under the fixed id given at
 * construction, once the image result is known. A ready bitmap is attached to the shared builder
 * as a big-picture style before posting. A failed load posts the builder as it already stands,
 * without a picture. Clearing the load does nothing.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.IconCompat;

import apps.healthcare.dalnolor.MyFirebaseMessaging;
import androidx.core.app.NotificationCompat;
import target.ImageTarget;

public final class NotificationImageTarget extends ImageTarget {
    public final int notificationId;
    public final MyFirebaseMessaging messaging;

    public NotificationImageTarget(MyFirebaseMessaging messaging, int notificationId) {
        this.messaging = messaging;
        this.notificationId = notificationId;
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {

    }

    @Override
    public final void onResourceReady(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        MyFirebaseMessaging messaging = this.messaging;
        NotificationCompat.BigPictureStyle payload = new NotificationCompat.BigPictureStyle();
        IconCompat icon = new IconCompat(1);
        icon.mObj1 = bitmap;
        payload.picture = icon;
        messaging.notificationBuilder.setStyle(payload);
        // Posting again under the same id replaces any notification already shown with that id.
        messaging.notificationManager.notify(notificationId, this.messaging.notificationBuilder.build());
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        messaging.notificationManager.notify(notificationId, this.messaging.notificationBuilder.build());
    }
}

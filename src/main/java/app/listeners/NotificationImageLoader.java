/*
 * Downloads a notification image in the background and then posts the messaging notification.
 * doInBackground opens the URL passed as the first parameter and decodes the stream into a bitmap.
 * onPostExecute runs on the main thread and sets a big-picture style on the messaging object's
 * shared builder before posting. The builder and manager on the messaging object must therefore be
 * set up before the task is executed.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import androidx.core.graphics.drawable.IconCompat;

import apps.healthcare.dalnolor.MyFirebaseMessaging;
import androidx.core.app.NotificationCompat;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class NotificationImageLoader extends AsyncTask {
    public final MyFirebaseMessaging messaging;

    public NotificationImageLoader(MyFirebaseMessaging messaging) {
        this.messaging = messaging;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // Stays null when opening, reading or decoding fails, and that null later selects the
        // branch without a picture.
        Bitmap requestedIcon = null;
        URL url = null;
        HttpURLConnection connection = null;
        try {
            url = new URL((String) params[0]);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            // decodeStream returns null for data it cannot decode, so a non-image response also
            // ends up as no picture.
            requestedIcon = BitmapFactory.decodeStream(input);
            input.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            // Runs on both success and failure so the connection is always released.
            if (connection != null) {
                connection.disconnect();
            }
        }

        return requestedIcon;
    }

    @Override
    public final void onPostExecute(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        MyFirebaseMessaging messaging = this.messaging;
        super.onPostExecute(bitmap);

        try {
        if(bitmap != null) {
                NotificationCompat.BigPictureStyle payload = new NotificationCompat.BigPictureStyle();
                IconCompat icon = new IconCompat(1);
                // The bitmap is placed directly in the icon's object slot, and that icon becomes
                // the style's picture.
                icon.mObj1 = bitmap;
                payload.picture = icon;
                messaging.notificationBuilder.setStyle(payload);
                // The id is the current time cut down to an int, so each post normally shows as a
                // new notification instead of replacing an earlier one.
                messaging.notificationManager.notify((int) System.currentTimeMillis(), messaging.notificationBuilder.build());
        }else{
            NotificationCompat.BigPictureStyle payload = new NotificationCompat.BigPictureStyle();
            payload.picture = null;
            messaging.notificationBuilder.setStyle(payload);
            messaging.notificationManager.notify((int) System.currentTimeMillis(), messaging.notificationBuilder.build());
        }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

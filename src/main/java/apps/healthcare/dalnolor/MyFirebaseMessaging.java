/*
 * Turns incoming push messages into system notifications and stores a new push token for the
 * signed-in user. onCreate sets the auth, Firestore and preference fields that c and d use. c
 * reads the title, body and click action from the notification payload, or from the data map when
 * there is no payload. It builds one notification on a shared builder and picks the tap target
 * from the click action. Two actions hand off to image loaders and return without posting here. d
 * writes the token to two user documents when someone is signed in.
 */
package apps.healthcare.dalnolor;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.bumptech.glide.b_2;
import com.bumptech.glide.m_2;
import com.bumptech.glide.o_2;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessagingService;

import channel.ChannelCompat;

import androidx.collection.ArrayMap;

import listeners.ChannelSetup;
import app.listeners.NotificationImageLoader;
import app.listeners.NotificationImageTarget;

import messaging.IncomingMessage;

import androidx.core.app.NotificationCompat;
import androidx.preference.PreferenceManager;

public class MyFirebaseMessaging extends FirebaseMessagingService {

  /**
   * title, body and clickAction are overwritten by each call to c.
   */
  public String title;
  public String body;
  public NotificationCompat.Builder notificationBuilder;
  public NotificationManager notificationManager;
  public String clickAction;
  public FirebaseAuth auth;
  public FirebaseFirestore firestore;
  public SharedPreferences prefs;

  @Override
  public final void c(final IncomingMessage remoteMessage) {
    // With no notification payload, all three values come from the data map, and any missing key
    // becomes null.
    if (remoteMessage.getNotificationPayload() == null) {
      title = (String) ((ArrayMap) remoteMessage.getDataMap()).getOrDefault("title", null);
      body = (String) ((ArrayMap) remoteMessage.getDataMap()).getOrDefault("body", null);
      clickAction = (String) ((ArrayMap) remoteMessage.getDataMap()).getOrDefault("click_action", null);
    }
    else {
      title = remoteMessage.getNotificationPayload().title;
      body = remoteMessage.getNotificationPayload().body;
      clickAction = remoteMessage.getNotificationPayload().clickAction;
    }
    // Writes 1 under note_count for every message, not a running count.
    prefs.edit().putInt("note_count", 1).apply();
    final Uri defaultSoundUri = Settings.System.DEFAULT_NOTIFICATION_URI;
    final NotificationCompat.Builder builder = new NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id));
    final Notification notification = builder.notification;
    notification.icon = R.drawable.ic_app_icon;
    builder.color = getResources().getColor(R.color.colorPrimary);
    builder.title = NotificationCompat.Builder.limitCharSequenceLength(title);
    builder.text = NotificationCompat.Builder.limitCharSequenceLength(body);
    // Vibration pattern: wait 1000 ms, then vibrate for 1000 ms.
    notification.vibrate = new long[]{1000L, 1000L};
    // -65536 is 0xFFFF0000, which is opaque red; the LED is set to blink 3000 ms on and 3000 ms
    // off.
    notification.ledARGB = -65536;
    notification.ledOnMS = 3000;
    notification.ledOffMS = 3000;
    // Clearing bit 0 and then setting it leaves the bit set; bit 0 is FLAG_SHOW_LIGHTS, which
    // requests the LED values above.
    notification.flags = notification.flags & ~1 | 1;
    builder.setSound(defaultSoundUri);
    builder.setAutoCancel(true);

    notificationBuilder = builder;
    notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    // Notification channels exist from API 26 (O); the channel is created with the same id string
    // the builder was given.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      ChannelSetup.init();
      NotificationChannel channel = ChannelCompat.createChannel(getString(R.string.default_notification_channel_id), getString(R.string.notification_channel_name));
      ChannelCompat.enableLights(channel);
      ChannelCompat.setLockscreenVisibility(channel);
      ChannelCompat.enableVibration(channel);
      ChannelCompat.setImportance(channel);
      notificationManager.createNotificationChannel(channel);
    }

    // A null click action opens MainActivity with its parent stack. Each known action picks its
    // own target. Any other value returns without posting a notification.
    PendingIntent clickIntent = null;
    if (clickAction != null) {
      switch (clickAction) {
        default:
          return;

        case "apps.healthcare.dalnolor.COMMUNITY": {
          // A COMMUNITY message without qid posts nothing.
          final String qid = (String) ((ArrayMap) remoteMessage.getDataMap()).getOrDefault("qid", null);
          if (qid == null) {
            return;
          }
          final Intent questionActivity = new Intent(this, QuestionActivity.class);
          questionActivity.putExtra("queId", qid);
          TaskStackBuilder stackBuilder = TaskStackBuilder.create(getApplicationContext());
          stackBuilder.addNextIntentWithParentStack(questionActivity);
          // FLAG_IMMUTABLE exists only from API 23; older versions fall back to
          // FLAG_UPDATE_CURRENT. The request code is the question's, so each notification keeps
          // its own question.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            clickIntent = stackBuilder.getPendingIntent(qid.hashCode(), PendingIntent.FLAG_IMMUTABLE);
          else
            clickIntent = stackBuilder.getPendingIntent(qid.hashCode(), PendingIntent.FLAG_UPDATE_CURRENT);
          break;
        }

        case "apps.healthcare.dalnolor.RATING": {
          Intent showAppPage = new Intent(Intent.ACTION_VIEW);
          showAppPage.setData(Uri.parse("market://details?id=" + getPackageName()));
          // Opens this app's own store page, using request code 0.
          clickIntent = PendingIntent.getActivity(this, 0, showAppPage, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
          break;
        }

        case "apps.healthcare.dalnolor.ARTICLE": {
          final String id = (String) ((ArrayMap) remoteMessage.getDataMap()).getOrDefault("id", null);
          final String imageUrl = (String) ((ArrayMap) remoteMessage.getDataMap()).getOrDefault("url", null);
          // When id is null, nothing is posted. Otherwise the tap intent is put on the builder and
          // NotificationImageLoader is started with the image URL, which may be null. This branch
          // makes no notify call itself.
          if (id != null) {
            final Intent articleActivity = new Intent(this, ArticleActivity.class);
            articleActivity.putExtra("id", id);
            articleActivity.putExtra("collection", "articles");
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(getApplicationContext());
            stackBuilder.addNextIntentWithParentStack(articleActivity);
            // The request code is the article's, so each notification keeps its own article.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
              clickIntent = stackBuilder.getPendingIntent(id.hashCode(), PendingIntent.FLAG_IMMUTABLE);
            else
              clickIntent = stackBuilder.getPendingIntent(id.hashCode(), PendingIntent.FLAG_UPDATE_CURRENT);
            notificationBuilder.contentIntent = clickIntent;
            new NotificationImageLoader(this).execute(imageUrl);
          }
          return;
        }

        case "apps.healthcare.dalnolor.PROMOTION": {
          final String pack = (String) ((ArrayMap) remoteMessage.getDataMap()).getOrDefault("pack", null);
          final String image = (String) ((ArrayMap) remoteMessage.getDataMap()).getOrDefault("featured", null);
          final Intent intentPack = new Intent(Intent.ACTION_VIEW);
          intentPack.setData(Uri.parse("market://details?id=" + pack));
          clickIntent = PendingIntent.getActivity(this, 0, intentPack, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
          notificationBuilder.contentIntent = clickIntent;
          // The cast keeps only the low 32 bits of the millisecond clock, so the id passed to
          // NotificationImageTarget can be negative.
          int targetId = (int) System.currentTimeMillis();
          final o_2 requestManager = b_2.e(getApplicationContext());
          final Context context = requestManager.b;
          final b_2 glide = requestManager.a;
          // The featured image string and a NotificationImageTarget go into the request chain
          // here; this branch returns without calling notify itself.
          final m_2 request = new m_2(glide, requestManager, Bitmap.class, context).r(o_2.y).x(image);
          request.v(new NotificationImageTarget(this, targetId), request);
          return;
        }
      }
    }
    else {
      final Intent mainActivity = new Intent(this, MainActivity.class);
      TaskStackBuilder stackBuilder = TaskStackBuilder.create(getApplicationContext());
      stackBuilder.addNextIntentWithParentStack(mainActivity);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        clickIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE);
      else
        clickIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
    }
    // Reached for RATING, for COMMUNITY with a qid, and for a null click action.
    notificationBuilder.contentIntent = clickIntent;
    // Using the low 32 bits of the current time as the id gives messages that arrive in different
    // milliseconds separate notifications, instead of each replacing the last.
    int notifId = (int) System.currentTimeMillis();
    notificationManager.notify(notifId, notificationBuilder.build());
  }

  /**
   * Does nothing when no user is signed in. The token is written to field utok of this device's
   * entry under profiles, keyed by ANDROID_ID, and added to the tokens array of the user's
   * document; arrayUnion adds it only if it is not already present.
   */
  @Override
  public final void d(final String token) {
    if (auth.getCurrentUser() != null) {
      String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
      firestore.a("profiles")
        .document(auth.getCurrentUser().getUid())
        .collection("devices")
        .document(androidId)
        .update("utok", token);
      firestore.a("users")
        .document(auth.getCurrentUser().getUid())
        .update("tokens", FieldValue.arrayUnion(token));
    }
  }

  /**
   * Sets auth, firestore and prefs, which c and d use without null checks.
   */
  @Override
  public final void onCreate() {
    super.onCreate();
    auth = FirebaseAuth.getInstance();
    firestore = FirebaseFirestore.c();
    prefs = getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), MODE_PRIVATE);
  }
}

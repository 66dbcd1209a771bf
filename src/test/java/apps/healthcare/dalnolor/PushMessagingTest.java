/*
 * Tests how the messaging service turns a pushed data bundle into a notification. The bundle's
 * click_action chooses the kind: community, rating, article, promotion, unknown or none. Each test
 * wraps key/value pairs in an IncomingMessage, hands it to the service's c and drains the main
 * looper. It then reads the posted notifications and follows each one's content PendingIntent to
 * the Intent a tap would start. Article and promotion notifications are posted later, after a
 * background image load, so those tests poll. The token tests call d and inspect the Firestore
 * fake's documents map.
 */
package apps.healthcare.dalnolor;

import static apps.healthcare.dalnolor.ArticleTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.google.firebase.firestore.FirebaseFirestore;

import messaging.IncomingMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** A push message becomes a notification by its type; a new token is stored. */
@RunWith(RobolectricTestRunner.class)
public class PushMessagingTest {
    private MyFirebaseMessaging service;

    @Before
    public void setUp() {
        reset();
        // setupService creates the service and runs its onCreate, so each test gets a fresh
        // instance.
        service = Robolectric.setupService(MyFirebaseMessaging.class);
    }

    /** A data message as FCM hands it over: the given key/value pairs. */
    private void receive(String... pairs) {
        Bundle bundle = new Bundle();
        // Pairs alternate key then value; for example, ("title", "t", "qid", "q7") gives two keys.
        // An odd count would read past the array on pairs[i + 1].
        for (int i = 0; i < pairs.length; i += 2) {
            bundle.putString(pairs[i], pairs[i + 1]);
        }
        service.c(new IncomingMessage(bundle));
        // Runs the main-looper work the handling posted, such as posting a notification.
        idle();
    }

    private static NotificationManager manager() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Waits for the one notification a background image load posts. */
    private static Notification awaitOne() throws InterruptedException {
        // Polls up to 200 times with 20 ms sleeps, about four seconds, running delayed UI tasks
        // each round, and stops as soon as anything is posted.
        for (int i = 0; i < 200 && posted().isEmpty(); i++) {
            Thread.sleep(20);
            org.robolectric.shadows.ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
            idle();
        }
        // Exactly one notification is required, so a duplicate post also fails here.
        assertEquals(1, posted().size());
        return posted().get(0);
    }

    /** The screen a tap on the notification opens. */
    private static Intent opens(Notification notification) {
        // Uses the single saved intent when no array was recorded; with several intents, the last
        // one is the screen the tap ends on.
        List<Intent> intents = shadowOf(notification.contentIntent).getSavedIntents() == null
                ? Arrays.asList(shadowOf(notification.contentIntent).getSavedIntent())
                : Arrays.asList(shadowOf(notification.contentIntent).getSavedIntents());
        return intents.get(intents.size() - 1);
    }

    @Test
    public void aCommunityPushOpensTheQuestionAndSetsTheBadge() {
        receive("title", "New answer", "body", "Someone answered", "click_action", "apps.healthcare.dalnolor.COMMUNITY", "qid", "q7");

        assertEquals(1, posted().size());
        Notification notification = posted().get(0);
        assertEquals("New answer", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Someone answered", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent opened = opens(notification);
        assertEquals(QuestionActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("q7", opened.getStringExtra("queId"));
        // One community push raises the note_count badge counter from nothing to 1.
        assertEquals(1, prefs().getInt("note_count", 0));
        // The notification must go to a channel whose id is the app's
        // default_notification_channel_id.
        assertTrue(shadowOf(manager()).getNotificationChannels().stream()
                .anyMatch(channel -> channel.getId().equals(service.getString(R.string.default_notification_channel_id))));
    }

    @Test
    public void eachCommunityPushOpensItsOwnQuestion() {
        receive("title", "t", "body", "b", "click_action", "apps.healthcare.dalnolor.COMMUNITY", "qid", "q7");
        // If both pushes shared a notification id, the second would replace the first and only one
        // question would remain.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // a later notification id
        receive("title", "t", "body", "b", "click_action", "apps.healthcare.dalnolor.COMMUNITY", "qid", "q8");

        // Compared as sets because the order of posted notifications is not relied on.
        assertEquals(new HashSet<>(Arrays.asList("q7", "q8")), posted().stream()
                .map(notification -> opens(notification).getStringExtra("queId")).collect(Collectors.toSet()));
    }

    @Test
    public void aCommunityPushWithoutAQuestionPostsNothing() {
        // Same as the first test but with no qid.
        receive("title", "t", "body", "b", "click_action", "apps.healthcare.dalnolor.COMMUNITY");

        assertTrue(posted().isEmpty());
    }

    @Test
    public void aRatingPushOpensThisAppsStorePage() {
        receive("title", "Rate us", "body", "b", "click_action", "apps.healthcare.dalnolor.RATING");

        Intent opened = opens(posted().get(0));
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The store link is built from this service's own package name.
        assertEquals("market://details?id=" + service.getPackageName(), opened.getDataString());
    }

    @Test
    public void anArticlePushOpensTheArticle() throws InterruptedException {
        receive("title", "Read this", "body", "b", "click_action", "apps.healthcare.dalnolor.ARTICLE", "id", "a1");

        // awaitOne is needed because this notification only appears after the background image
        // load.
        Intent opened = opens(awaitOne());
        assertEquals(ArticleActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("a1", opened.getStringExtra("id"));
        // Besides the id, the article screen is told which collection to read from.
        assertEquals("articles", opened.getStringExtra("collection"));
    }

    @Test
    public void eachArticlePushOpensItsOwnArticle() throws InterruptedException {
        receive("title", "Read this", "body", "b", "click_action", "apps.healthcare.dalnolor.ARTICLE", "id", "a1");
        // The first notification is awaited before the clock moves, so the two pushes get distinct
        // ids.
        awaitOne();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        receive("title", "Read this", "body", "b", "click_action", "apps.healthcare.dalnolor.ARTICLE", "id", "a2");
        // Same polling as awaitOne, but waiting for the second notification.
        for (int i = 0; i < 200 && posted().size() < 2; i++) {
            Thread.sleep(20);
            idle();
        }

        assertEquals(new HashSet<>(Arrays.asList("a1", "a2")), posted().stream()
                .map(notification -> opens(notification).getStringExtra("id")).collect(Collectors.toSet()));
    }

    @Test
    public void anArticlePushWithoutAnIdPostsNothing() throws InterruptedException {
        receive("title", "Read this", "body", "b", "click_action", "apps.healthcare.dalnolor.ARTICLE");
        // Gives any background work time to finish before checking that nothing was posted.
        Thread.sleep(200);
        idle();

        assertTrue(posted().isEmpty());
    }

    @Test
    public void aPromotionPushOpensThePromotedApp() throws InterruptedException {
        // The promoted package goes into the store link; the featured image URL is what the
        // background load fetches.
        receive("title", "Try this", "body", "b", "click_action", "apps.healthcare.dalnolor.PROMOTION",
                "pack", "org.example.other", "featured", "https://example.org/featured.png");

        Intent opened = opens(awaitOne());
        assertEquals("market://details?id=org.example.other", opened.getDataString());
    }

    @Test
    public void aPushWithoutAnActionOpensTheHomeScreen() {
        // The bundle uses gcm.n. keys and no click_action, the form a console notification arrives
        // in, so the receive helper is not used.
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", "Hello");
        bundle.putString("gcm.n.body", "From the console");
        service.c(new IncomingMessage(bundle));
        idle();

        Notification notification = posted().get(0);
        assertEquals("Hello", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(MainActivity.class.getName(), opens(notification).getComponent().getClassName());
        assertEquals(1, prefs().getInt("note_count", 0));
    }

    @Test
    public void pushesAreDeliveredToTheMessagingService() {
        // Resolves the FCM messaging event against the manifest, checking that this service is the
        // one declared to receive it.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(service.getPackageName());

        assertEquals(MyFirebaseMessaging.class.getName(), service.getPackageManager().resolveService(event, 0).serviceInfo.name);
    }

    @Test
    public void aPushWithAnUnknownActionPostsNothing() {
        receive("title", "t", "body", "b", "click_action", "apps.healthcare.dalnolor.OTHER");

        assertTrue(posted().isEmpty());
    }

    @Test
    public void aNewTokenIsStoredOnTheDeviceAndTheUser() {
        signIn();
        // Fixes ANDROID_ID so the device document path is predictable.
        Settings.Secure.putString(service.getContentResolver(), Settings.Secure.ANDROID_ID, "dev-1");
        String device = "profiles/" + UID + "/devices/dev-1";
        Map<String, Object> user = new HashMap<>();
        // A mutable list is used because the new token is appended after the existing "old" one.
        user.put("tokens", new java.util.ArrayList<>(Arrays.asList("old")));
        // The device document exists beforehand, empty, so only the stored "utok" field is under
        // test.
        FirebaseFirestore.c().documents.put(device, new HashMap<>());
        FirebaseFirestore.c().documents.put("users/" + UID, user);

        service.d("tok-1");
        idle();

        assertEquals("tok-1", stored(device).get("utok"));
        assertEquals(Arrays.asList("old", "tok-1"), stored("users/" + UID).get("tokens"));
    }

    @Test
    public void aNewTokenWhileSignedOutIsNotStored() {
        // No sign-in here, so not even a device document may be written.
        service.d("tok-1");
        idle();

        assertTrue(FirebaseFirestore.c().documents.isEmpty());
    }
}

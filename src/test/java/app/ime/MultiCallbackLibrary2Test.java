package app.ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.google.firebase.appcheck.internal.DefaultAppCheckTokenResult;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import appcheck.DefaultToken;
import appcheck.RefreshScheduler;
import apptoken.AppToken;
import b5.DeliveryContext;
import filters.FilterItem;
import filters.FilterState;
import metrics.ClientMetrics;
import scheduling.StartupTask;
import scheduling.Uploader;
import store.EventStore;
import store.EventStoreConfig;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultiCallbackLibrary2Test {

    private EventStore eventStore;
    private SQLiteDatabase db;

    @Before
    public void setUp() {
        eventStore = new EventStore(RuntimeEnvironment.getApplication(), () -> 5_000L, new EventStoreConfig(600_000L));
        db = eventStore.getDatabase();
    }

    @After
    public void tearDown() {
        eventStore.close();
    }

    private void addDropped(String source, int reason, long count) {
        ContentValues row = new ContentValues();
        row.put("log_source", source);
        row.put("reason", reason);
        row.put("events_dropped_count", count);
        db.insert("log_event_dropped", null, row);
    }

    @Test
    public void eventStoreResetsDroppedCountsReadsClientMetricsAndReschedulesEveryContext() {
        addDropped("crash", 1, 3L);
        addDropped("crash", 2, 4L);
        addDropped("ads", 1, 5L);

        // kind 14: dropped-event rows are read inside a transaction, grouped by log source.
        Object metrics = new MultiCallback(eventStore, 14).execute();
        assertTrue(metrics instanceof ClientMetrics);
        assertFalse(db.inTransaction());
        assertEquals(3, DatabaseUtils.queryNumEntries(db, "log_event_dropped"));

        // kind 13: the uploader's store forgets the counts and marks the upload time as now.
        assertNull(new MultiCallback(new Uploader(eventStore), 13).execute());
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "log_event_dropped"));
        assertEquals(5_000L, DatabaseUtils.longForQuery(db, "SELECT last_metrics_upload_ms FROM global_log_event_state", null));

        // default: every stored transport context goes to the scheduler as attempt 1, not forced.
        for (String backend : new String[]{"cct", "fcm"}) {
            ContentValues row = new ContentValues();
            row.put("backend_name", backend);
            row.put("priority", 2);
            db.insert("transport_contexts", null, row);
        }
        List<String> scheduled = new ArrayList<>();
        StartupTask task = new StartupTask(eventStore, (item, attempt, force) ->
                scheduled.add(((DeliveryContext) item).backendName + ":" + ((DeliveryContext) item).priority + ":" + attempt + ":" + force));
        assertNull(new MultiCallback(task, 0).execute());
        assertEquals(List.of("cct:HIGHEST:1:false", "fcm:HIGHEST:1:false"), scheduled);
    }

    @Test
    public void deferredComponentsAreStoredWhenTheirProvidersBecomeAvailable() {
        crash.NativeComponent component = new crash.NativeComponent() { };
        crash.NativeLoader loader = new crash.NativeLoader();
        new MultiCallback(loader, 23).onAvailable(() -> component);
        assertSame(component, loader.available.get());

        tokenapi.TokenProvider provider = new DefaultFirebaseAppCheck(null);
        tokenholder.TokenHolder tokens = new tokenholder.TokenHolder();
        new MultiCallback(tokens, 27).onAvailable(() -> provider);
        assertSame(provider, tokens.reference.get());

        auth.AuthProvider auth = new auth.AuthProvider() { };
        systemid.SystemIdHolder holder = new systemid.SystemIdHolder();
        new MultiCallback(holder, 28).onAvailable(() -> auth);
        assertSame(auth, holder.reference.get());
    }

    @Test
    public void appCheckFailureBacksOffFromThirtySecondsDoublingUpToSixteenMinutes() {
        RefreshScheduler scheduler = new RefreshScheduler(null);
        try {
            MultiCallback retry = new MultiCallback(scheduler, 0);
            List<Long> delays = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                retry.onFailure(new Exception("offline"));
                delays.add(scheduler.delaySeconds);
            }
            assertEquals(List.of(30L, 60L, 120L, 240L, 480L, 960L, 960L), delays);
            assertFalse(scheduler.future.isDone());
        } finally {
            scheduler.cancel();
            scheduler.executor.shutdownNow();
        }
    }

    @Test
    public void appCheckNewTokenIsCachedPlansItsRefreshAndReachesEveryListener() throws Exception {
        DefaultFirebaseAppCheck appCheck = new DefaultFirebaseAppCheck(null);
        List<String> heard = new ArrayList<>();
        appCheck.tokenListeners.add((DefaultAppCheckTokenResult result) -> heard.add(result.token));

        // Long lifetime: half of it plus five minutes.
        DefaultToken longLived = new DefaultToken("long", 1_000_000L, 1_000_000L);
        assertSame(longLived, ((com.google.android.gms.tasks.Task) new MultiCallback(appCheck, 0).then(longLived)).getResult());
        assertSame(longLived, appCheck.cachedToken);
        assertEquals(1_800_000L, appCheck.refresher.nextRefreshMillis);

        // Short lifetime: clamped to one minute before expiry.
        DefaultToken shortLived = new DefaultToken("short", 400_000L, 1_000_000L);
        new MultiCallback(appCheck, 0).then(shortLived);
        assertEquals(1_340_000L, appCheck.refresher.nextRefreshMillis);
        assertEquals(List.of("long", "short"), heard);

        // The token is also stored in the background.
        ((java.util.concurrent.ExecutorService) appCheck.backgroundExecutor).submit(() -> { }).get();
        assertSame(shortLived, appCheck.storedToken);

        // Another kind of token is read from its raw form: issued at 1,000 s, expiring at 2,000 s.
        String claims = Base64.getUrlEncoder().encodeToString("{\"iat\":1000,\"exp\":2000}".getBytes());
        new MultiCallback(appCheck, 0).then(new AppToken() {
            @Override
            public String getToken() {
                return "header." + claims + ".signature";
            }

            @Override
            public long getExpireTimeMillis() {
                return 2_000_000L;
            }
        });
        assertEquals(1_800_000L, appCheck.refresher.nextRefreshMillis);
    }

    @Test
    public void filterPredicatePassesOnlyItemsWhoseKeyIsSelected() {
        FilterState state = new FilterState();
        state.selected.add("cramps");
        FilterItem selected = new FilterItem();
        selected.key = "cramps";
        FilterItem other = new FilterItem();
        other.key = "acne";

        MultiCallback predicate = new MultiCallback(state, 0);
        assertTrue(predicate.test(selected));
        assertFalse(predicate.test(other));
    }
}

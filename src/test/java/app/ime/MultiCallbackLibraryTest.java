/*
 * MultiCallback dispatches on the kind number given with its target, serving many library
 * callbacks from one class. These include cursor grouping, event-store cleanup and metrics,
 * deferred component hand-off, App Check backoff and token handling, a filter predicate, HTTP
 * upload, task continuations and content commit. Each test builds a real target, wraps it with one
 * kind, calls the interface method that kind serves and checks the target's state. Both @Before
 * methods run for every test, so each test has a fresh EventStore and a loopback HttpServer that
 * records what it received in a shared map.
 */
package app.ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipDescription;
import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.appcheck.internal.DefaultAppCheckTokenResult;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.firestore.FirebaseFirestore;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import appcheck.DefaultToken;
import appcheck.RefreshScheduler;
import apptoken.AppToken;
import b5.DeliveryContext;
import cct.CctBackend;
import cct.HttpRequest;
import cct.HttpResponse;
import filters.FilterItem;
import filters.FilterState;
import metrics.ClientMetrics;
import querycore.SnapshotData;
import scheduling.StartupTask;
import scheduling.Uploader;
import store.EventMetadata;
import store.EventStore;
import store.EventStoreConfig;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultiCallbackLibraryTest {

    /**
     * Flattens EventMetadata entries into sorted "key=value" strings so grouped sets can be
     * compared without regard to order.
     */
    private static Set<String> entries(Set<?> metadata) {
        Set<String> out = new TreeSet<>();
        for (Object item : metadata) {
            // Throws if the set holds anything other than EventMetadata.
            EventMetadata entry = (EventMetadata) item;
            out.add(entry.key + "=" + entry.value);
        }
        return out;
    }

    @Test
    public void eventStoreCursorFunctionGroupsMetadataRowsByEventId() {
        // Rows one and three share event id 1, so they must land in the same set while row two
        // gets its own.
        MatrixCursor cursor = new MatrixCursor(new String[]{"event_id", "name", "value"});
        cursor.addRow(new Object[]{1L, "sdk", "35"});
        cursor.addRow(new Object[]{2L, "model", "pixel"});
        cursor.addRow(new Object[]{1L, "locale", "en"});
        Map<Long, Set<?>> grouped = new HashMap<>();

        // Kind 0 with a map target fills the map from the cursor and returns null.
        assertNull(new MultiCallback(grouped, 0).apply(cursor));

        assertEquals(2, grouped.size());
        assertEquals(Set.of("locale=en", "sdk=35"), entries(grouped.get(1L)));
        assertEquals(Set.of("model=pixel"), entries(grouped.get(2L)));
    }

    @Test
    public void eventStoreCleanUpDeletesOnlyEventsOlderThanTheMaximumAge() {
        // Clock fixed at 1,000,000 ms with a maximum age of 600,000 ms puts the cutoff at 400,000
        // ms: 300,000 and 399,999 are removed, while 400,000 (on the boundary) and 900,000 stay.
        EventStore eventStore = new EventStore(RuntimeEnvironment.getApplication(), () -> 1_000_000L,
                new EventStoreConfig(600_000L));
        try {
            SQLiteDatabase db = eventStore.getDatabase();
            for (long timestamp : new long[]{300_000L, 399_999L, 400_000L, 900_000L}) {
                ContentValues row = new ContentValues();
                row.put("context_id", 1);
                row.put("timestamp_ms", timestamp);
                row.put("payload", new byte[]{1});
                db.insert("events", null, row);
            }

            // Kind 12 returns the number of rows it deleted.
            assertEquals(2, new MultiCallback(eventStore, 12).execute());

            assertEquals(2, DatabaseUtils.longForQuery(db, "SELECT count(*) FROM events WHERE timestamp_ms >= ?", new String[]{"400000"}));
            assertEquals(2, DatabaseUtils.queryNumEntries(db, "events"));
        } finally {
            // The store is built here rather than taken from setUp, so it must be closed here too.
            eventStore.close();
        }
    }

    private EventStore eventStore;
    private SQLiteDatabase db;

    @Before
    public void setUp() {
        // The fixed 5,000 ms clock is the value later checked as the last metrics upload time.
        eventStore = new EventStore(RuntimeEnvironment.getApplication(), () -> 5_000L, new EventStoreConfig(600_000L));
        db = eventStore.getDatabase();
    }

    @After
    public void tearDown() {
        eventStore.close();
    }

    /**
     * Inserts one dropped-events row for a log source and reason code.
     */
    private void addDropped(String source, int reason, long count) {
        ContentValues row = new ContentValues();
        row.put("log_source", source);
        row.put("reason", reason);
        row.put("events_dropped_count", count);
        db.insert("log_event_dropped", null, row);
    }

    @Test
    public void eventStoreResetsDroppedCountsReadsClientMetricsAndReschedulesEveryContext() {
        // Two reasons for one source and one for another, so grouping by log source yields two
        // groups from three rows.
        addDropped("crash", 1, 3L);
        addDropped("crash", 2, 4L);
        addDropped("ads", 1, 5L);

        // kind 14: dropped-event rows are read inside a transaction, grouped by log source.
        Object metrics = new MultiCallback(eventStore, 14).execute();
        assertTrue(metrics instanceof ClientMetrics);
        // The read must have ended its transaction and left all three rows in place.
        assertFalse(db.inTransaction());
        assertEquals(3, DatabaseUtils.queryNumEntries(db, "log_event_dropped"));

        // kind 13: the uploader's store forgets the counts and marks the upload time as now.
        assertNull(new MultiCallback(new Uploader(eventStore), 13).execute());
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "log_event_dropped"));
        // 5,000 is the fixed clock value, showing the upload time is taken from the store's clock.
        assertEquals(5_000L, DatabaseUtils.longForQuery(db, "SELECT last_metrics_upload_ms FROM global_log_event_state", null));

        // default: every stored transport context goes to the scheduler as attempt 1, not forced.
        for (String backend : new String[]{"cct", "fcm"}) {
            ContentValues row = new ContentValues();
            row.put("backend_name", backend);
            // Priority 2 is read back as HIGHEST in the scheduled strings below.
            row.put("priority", 2);
            db.insert("transport_contexts", null, row);
        }
        List<String> scheduled = new ArrayList<>();
        // Records backend, priority, attempt number and force flag for each context the task hands
        // to the scheduler.
        StartupTask task = new StartupTask(eventStore, (item, attempt, force) ->
                scheduled.add(((DeliveryContext) item).backendName + ":" + ((DeliveryContext) item).priority + ":" + attempt + ":" + force));
        assertNull(new MultiCallback(task, 0).execute());
        // Contexts are scheduled in insertion order, each as attempt 1 with force false.
        assertEquals(List.of("cct:HIGHEST:1:false", "fcm:HIGHEST:1:false"), scheduled);
    }

    @Test
    public void deferredComponentsAreStoredWhenTheirProvidersBecomeAvailable() {
        // Kinds 23, 27 and 28 each store the value of the provider they are given into their
        // holder's reference.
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
        // The scheduler owns an executor; the finally block cancels the pending retry and stops
        // the executor so no thread outlives the test.
        RefreshScheduler scheduler = new RefreshScheduler(null);
        try {
            MultiCallback retry = new MultiCallback(scheduler, 0);
            List<Long> delays = new ArrayList<>();
            // Seven failures: 30 s doubles each time to 60, 120, 240, 480 and 960, then the
            // seventh stays at the 960 s cap.
            for (int i = 0; i < 7; i++) {
                retry.onFailure(new Exception("offline"));
                delays.add(scheduler.delaySeconds);
            }
            assertEquals(List.of(30L, 60L, 120L, 240L, 480L, 960L, 960L), delays);
            // The last scheduled retry must still be waiting, not run or cancelled.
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
        // Each listener call adds the token string, so the list shows both order and count of
        // notifications.
        appCheck.tokenListeners.add((DefaultAppCheckTokenResult result) -> heard.add(result.token));

        // Long lifetime: half of it plus five minutes.
        DefaultToken longLived = new DefaultToken("long", 1_000_000L, 1_000_000L);
        // Kind 0 on App Check turns a token into a Task already completed with that same token.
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
        // Issued at 1,000 s and expiring at 2,000 s gives a 1,000,000 ms lifetime: 1,000,000 +
        // 500,000 + 300,000 = 1,800,000, which is before expiry minus a minute, so no clamp
        // applies.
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

        // Kind 0 on a FilterState acts as a predicate over FilterItem keys.
        MultiCallback predicate = new MultiCallback(state, 0);
        assertTrue(predicate.test(selected));
        assertFalse(predicate.test(other));
    }

    private HttpServer server;
    /**
     * Concurrent because the server's handler thread writes it while the test thread reads it.
     */
    private final Map<String, String> seen = new ConcurrentHashMap<>();

    @Before
    public void setUpServer() throws Exception {
        // Port 0 lets the system pick a free port; the requests below read it back from the server
        // address.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            seen.put("method", exchange.getRequestMethod());
            // String.valueOf turns an absent header into "null", which is what the redirect test
            // checks for a missing API key.
            seen.put("encoding", String.valueOf(exchange.getRequestHeaders().getFirst("Content-Encoding")));
            seen.put("type", String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")));
            seen.put("key", String.valueOf(exchange.getRequestHeaders().getFirst("X-Goog-Api-Key")));
            // The body is always gunzipped here, so a request that was not gzip-compressed would
            // fail in the handler.
            seen.put("body", new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes(), StandardCharsets.UTF_8));
            String path = exchange.getRequestURI().getPath();
            byte[] reply = new byte[0];
            int code = 200;
            if (path.equals("/ok")) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (OutputStream gzip = new GZIPOutputStream(bytes)) {
                    // The wait arrives as a JSON string beside an unrelated field; the client must
                    // parse it into the long 4200 and ignore the rest.
                    gzip.write("{\"other\":1,\"nextRequestWaitMillis\":\"4200\"}".getBytes(StandardCharsets.UTF_8));
                }
                reply = bytes.toByteArray();
                exchange.getResponseHeaders().add("Content-Encoding", "gzip");
            } else if (path.equals("/moved")) {
                code = 302;
                exchange.getResponseHeaders().add("Location", "http://127.0.0.1/elsewhere");
            } else {
                code = 503;
            }
            // Length -1 tells HttpServer there is no response body.
            exchange.sendResponseHeaders(code, reply.length == 0 ? -1 : reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDownServer() {
        server.stop(0);
    }

    private HttpResponse post(String path, String apiKey) throws Exception {
        // The encoder writes the batch value as JSON through the Writer it is given as context.
        CctBackend backend = new CctBackend(5000, (value, context) -> {
            Writer writer = (Writer) context;
            writer.write("{\"batch\":\"" + value + "\"}");
            writer.flush();
        });
        URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + path);
        // Kind 11 on a CctBackend sends the HttpRequest and returns an HttpResponse.
        return (HttpResponse) new MultiCallback(backend, 11).apply(new HttpRequest(url, "b1", apiKey));
    }

    @Test
    public void cctPostSendsGzippedJsonWithHeadersAndReadsTheWaitFromAGzippedReply() throws Exception {
        HttpResponse response = post("/ok", "key-1");

        assertEquals(200, response.code);
        assertEquals(4200L, response.nextRequestWaitMillis);
        assertNull(response.redirectUrl);
        assertEquals("POST", seen.get("method"));
        assertEquals("gzip", seen.get("encoding"));
        assertEquals("application/json", seen.get("type"));
        assertEquals("key-1", seen.get("key"));
        assertEquals("{\"batch\":\"b1\"}", seen.get("body"));
    }

    @Test
    public void cctPostReturnsRedirectsWithTheirLocationAndOtherCodesWithNoWait() throws Exception {
        HttpResponse moved = post("/moved", null);
        assertEquals(302, moved.code);
        assertEquals(new URL("http://127.0.0.1/elsewhere"), moved.redirectUrl);
        // No API key means the header was never sent.
        assertEquals("null", seen.get("key"));

        HttpResponse failed = post("/down", null);
        assertEquals(503, failed.code);
        // A plain error code carries no wait and no redirect.
        assertEquals(0L, failed.nextRequestWaitMillis);
        assertNull(failed.redirectUrl);
    }

    @Test
    public void cctPostMapsAnEncoderFailureTo400() throws Exception {
        CctBackend backend = new CctBackend(5000, (value, context) -> {
            // An encoding failure must come back as a 400 response, not as a thrown exception.
            throw new java.io.IOException("cannot encode");
        });
        URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/ok");
        assertEquals(400, ((HttpResponse) new MultiCallback(backend, 11).apply(new HttpRequest(url, "b", null))).code);
    }

    @Test
    public void rolloutsSubscriberIsRegisteredWhenRemoteConfigBecomesAvailable() {
        com.google.firebase.FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        crash.RolloutsListener listener = new crash.RolloutsListener() { };
        remote.RemoteConfigComponent component = new remote.RemoteConfigComponent();

        new MultiCallback(listener, 24).onAvailable(() -> component);
        // Running the main looper's queued work lets the registration finish before the check.
        ShadowLooper.idleMainLooper();

        assertTrue(((Set<?>) component.current().rollouts.subscribers).contains(listener));
    }

    @Test
    public void enqueuedReportDeletesItsFileAndAFailedEnqueueAnswersFalse() throws Exception {
        File file = File.createTempFile("report", ".json");
        // Kind 25 needs no target; it answers from the task's outcome.
        MultiCallback onEnqueued = new MultiCallback(null, 25);

        // A successful enqueue answers true and deletes the report's file.
        assertEquals(true, onEnqueued.then(Tasks.forResult(new reporting.ReportEntry("s1", file))));
        assertFalse(file.exists());
        assertEquals(false, onEnqueued.then(Tasks.forException(new IllegalStateException("no transport"))));
    }

    @Test
    public void completionReleasesTheLatchAndQueryResultKeepsTheQueryFirestore() {
        CountDownLatch latch = new CountDownLatch(1);
        // Kind 26 counts the latch down even for a failed task and returns null.
        assertNull(new MultiCallback(latch, 26).then(Tasks.forException(new Exception("ignored"))));
        assertEquals(0, latch.getCount());

        FirebaseFirestore firestore = FirebaseFirestore.c();
        com.google.firebase.firestore.Query query = new com.google.firebase.firestore.Query(firestore.collection("users"), firestore);
        SnapshotData snapshot = new SnapshotData(new ArrayList<>());
        // Kind 0 on a Query wraps the snapshot in a QuerySnapshot that keeps the query's Firestore
        // instance.
        com.google.firebase.firestore.QuerySnapshot result = (com.google.firebase.firestore.QuerySnapshot) new MultiCallback(query, 0).then(Tasks.forResult(snapshot));
        assertSame(snapshot, result.snapshot);
        assertSame(firestore, result.firestore);
        assertTrue(result.isEmpty());
    }

    @Test
    public void aRefusedReadPermissionInsertsNothing() {
        View view = new View(RuntimeEnvironment.getApplication());
        boolean[] received = new boolean[1];
        view.setOnReceiveContentListener(new String[] {"image/*"}, (v, payload) -> {
            received[0] = true;
            return null;
        });
        ContentInfoSource refused = new ContentInfoSource() {
            public Uri getContentUri() { return Uri.parse("content://media/p.png"); }
            public ClipDescription getDescription() { return new ClipDescription("p", new String[] {"image/png"}); }
            public Object getInputContentInfo() { return null; }
            public Uri getLinkUri() { return null; }
            // Throwing here makes the permission request fail during commit.
            public void requestPermission() { throw new SecurityException("revoked"); }
        };

        // Flags 1 asks for read permission; the SecurityException makes commit answer false before
        // the view's listener is reached.
        assertFalse(new MultiCallback(view, 0).commitContent(new holders.TaggedValue(refused, 0), 1, null));
        assertFalse(received[0]);
    }
}

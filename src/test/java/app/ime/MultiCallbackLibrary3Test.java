package app.ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipDescription;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.tasks.Tasks;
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
import java.util.Map;
import java.util.Set;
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

import cct.CctBackend;
import cct.HttpRequest;
import cct.HttpResponse;
import querycore.SnapshotData;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultiCallbackLibrary3Test {

    private HttpServer server;
    private final Map<String, String> seen = new ConcurrentHashMap<>();

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            seen.put("method", exchange.getRequestMethod());
            seen.put("encoding", String.valueOf(exchange.getRequestHeaders().getFirst("Content-Encoding")));
            seen.put("type", String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")));
            seen.put("key", String.valueOf(exchange.getRequestHeaders().getFirst("X-Goog-Api-Key")));
            seen.put("body", new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes(), StandardCharsets.UTF_8));
            String path = exchange.getRequestURI().getPath();
            byte[] reply = new byte[0];
            int code = 200;
            if (path.equals("/ok")) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (OutputStream gzip = new GZIPOutputStream(bytes)) {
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
            exchange.sendResponseHeaders(code, reply.length == 0 ? -1 : reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private HttpResponse post(String path, String apiKey) throws Exception {
        CctBackend backend = new CctBackend(5000, (value, context) -> {
            Writer writer = (Writer) context;
            writer.write("{\"batch\":\"" + value + "\"}");
            writer.flush();
        });
        URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + path);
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
        assertEquals("null", seen.get("key"));

        HttpResponse failed = post("/down", null);
        assertEquals(503, failed.code);
        assertEquals(0L, failed.nextRequestWaitMillis);
        assertNull(failed.redirectUrl);
    }

    @Test
    public void cctPostMapsAnEncoderFailureTo400() throws Exception {
        CctBackend backend = new CctBackend(5000, (value, context) -> {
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
        ShadowLooper.idleMainLooper();

        assertTrue(((Set<?>) component.current().rollouts.subscribers).contains(listener));
    }

    @Test
    public void enqueuedReportDeletesItsFileAndAFailedEnqueueAnswersFalse() throws Exception {
        File file = File.createTempFile("report", ".json");
        MultiCallback onEnqueued = new MultiCallback(null, 25);

        assertEquals(true, onEnqueued.then(Tasks.forResult(new reporting.ReportEntry("s1", file))));
        assertFalse(file.exists());
        assertEquals(false, onEnqueued.then(Tasks.forException(new IllegalStateException("no transport"))));
    }

    @Test
    public void completionReleasesTheLatchAndQueryResultKeepsTheQueryFirestore() {
        CountDownLatch latch = new CountDownLatch(1);
        assertNull(new MultiCallback(latch, 26).then(Tasks.forException(new Exception("ignored"))));
        assertEquals(0, latch.getCount());

        FirebaseFirestore firestore = FirebaseFirestore.c();
        com.google.firebase.firestore.Query query = new com.google.firebase.firestore.Query(firestore.collection("users"), firestore);
        SnapshotData snapshot = new SnapshotData(new ArrayList<>());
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
            public void requestPermission() { throw new SecurityException("revoked"); }
        };

        assertFalse(new MultiCallback(view, 0).commitContent(new holders.TaggedValue(refused, 0), 1, null));
        assertFalse(received[0]);
    }
}

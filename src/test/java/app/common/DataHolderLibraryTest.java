/*
 * Tests DataHolder's many constructor shapes under Robolectric, where each shape acts as a
 * different helper. The roles are an image header and bitmap reader, a nearest-child lookup over
 * cached and pending data, SQLite row visitors, a query-string builder, builders that reject
 * missing properties, a value callback, constraint measuring, a location lookup, a lifecycle
 * dispatcher, a byte reader, a provider and loader, a drawable transcoder and a listener registry.
 * Each test builds its own instances and checks results only through public fields and return
 * values.
 */
package app.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.bumptech.glide.load.data.n_2;
import com.google.android.datatransport.Priority;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.snapshot.ChildKey;
import com.google.firebase.database.snapshot.Index;
import com.google.firebase.database.snapshot.NamedNode;
import com.google.firebase.database.snapshot.Node;

/**
 * Naming the plain Application class keeps the app's own Application subclass, and whatever it
 * does at start-up, out of these tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataHolderLibraryTest {

    /**
     * Reads two bytes and then checks that getImageType and getOrientation each leave the wrapped
     * stream back at its first byte, 0x89, so the header probes can run in any order.
     * markBufferLimit must set the stream's mark limit to the full length of its buffer.
     */
    @Test
    public void imageHeaderReaderRewindsTheStreamBeforeEachRead() throws Exception {
        InputStream bytes = new ByteArrayInputStream(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        w4.SourceStream source = new w4.SourceStream() {
            @Override
            public int read() throws java.io.IOException {
                return bytes.read();
            }
        };
        g4.ArrayPool pool = new g4.ArrayPool() { };
        DataHolder reader = new DataHolder(pool, source, new ArrayList<>());
        // This stream shares its read position with the reader's probes, so reads made here show
        // where each probe left the stream.
        InputStream stream = ((n_2) reader.source).b;

        assertEquals(0x89, stream.read());
        assertEquals('P', stream.read());
        reader.getImageType();
        // After getImageType the position has been rewound: the next read gives 0x89 again, not
        // 'N'.
        assertEquals(0x89, stream.read());
        reader.getOrientation();
        assertEquals(0x89, stream.read());
        assertEquals('P', stream.read());

        reader.markBufferLimit();
        assertEquals(((m4.RecyclingStream) stream).buffer.length, ((m4.RecyclingStream) stream).markLimit);
    }

    /**
     * Asks for the neighbour of the key after in the given direction and returns its name, or null
     * when there is none; the node passed alongside carries no value.
     */
    private static String nearest(DataHolder source, String after, boolean reverse) {
        NamedNode found = source.findNearestElement(new Index(), new NamedNode(new ChildKey(after), new Node(null)), reverse);
        return found == null ? null : found.name.toString();
    }

    /**
     * With cached children a, c and f, searching forward from b gives c, searching backward from b
     * gives a, and searching forward from f finds nothing. A pending write at stats/d, which is
     * not in the cache, is then found from both sides.
     */
    @Test
    public void childSourceFindsTheNearestChildWithPendingWritesLaidOver() {
        ra.QuadRecord writeTree = new ra.QuadRecord();
        Path stats = new Path(new ArrayList<>(List.of("stats")));
        Node cached = new Node(Map.of("a", 1L, "c", 3L, "f", 6L));
        DataHolder source = new DataHolder(new ra.TreeRef(stats, writeTree), new s2.ValueHolder(null), cached);

        assertEquals("c", nearest(source, "b", false));
        assertEquals("a", nearest(source, "b", true));
        assertNull(nearest(source, "f", false));

        // The write goes under the same path the source was built for, so d counts as one more
        // child of stats.
        writeTree.writes.writes.put(stats.child("d"), 4L);
        assertEquals("d", nearest(source, "c", false));
        assertEquals("d", nearest(source, "f", true));

        // Without a cached node the holder's node is resolved instead.
        DataHolder resolving = new DataHolder(new ra.TreeRef(stats, new ra.QuadRecord()), new s2.ValueHolder(cached), null);
        assertEquals("c", nearest(resolving, "b", false));
        // No cached node and nothing resolvable: no neighbour can be found.
        DataHolder empty = new DataHolder(new ra.TreeRef(stats, new ra.QuadRecord()), new s2.ValueHolder(null), null);
        assertNull(nearest(empty, "b", false));
    }

    /**
     * Uses an in-memory database (null path) and inserts the rows out of order, so the ORDER BY in
     * the queries is what produces 1, 2, 3.
     */
    private static SQLiteDatabase numbers() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE t (n INTEGER)");
        db.execSQL("INSERT INTO t (n) VALUES (3), (1), (2)");
        return db;
    }

    /**
     * forEachRow returns how many rows it visited. consumeFirstRow visits only the first row and
     * returns 1. mapFirstRow returns the first row's mapped value, or null when there are no rows.
     * isEmpty reports whether the query has no rows.
     */
    @Test
    public void sqliteQueryHelpersVisitMapAndCheckRows() {
        SQLiteDatabase db = numbers();
        try {
            DataHolder query = new DataHolder(db, "SELECT n FROM t ORDER BY n");
            List<Long> seen = new ArrayList<>();
            assertEquals(3, query.forEachRow(cursor -> seen.add(cursor.getLong(0))));
            assertEquals(List.of(1L, 2L, 3L), seen);
            seen.clear();
            assertEquals(1, query.consumeFirstRow(cursor -> seen.add(cursor.getLong(0))));
            assertEquals(List.of(1L), seen);
            assertEquals(1L, query.mapFirstRow(cursor -> cursor.getLong(0)));
            assertFalse(query.isEmpty());

            DataHolder empty = new DataHolder(db, "SELECT n FROM t WHERE n > 9");
            assertEquals(0, empty.forEachRow(cursor -> seen.add(-1L)));
            assertEquals(0, empty.consumeFirstRow(cursor -> seen.add(-1L)));
            assertNull(empty.mapFirstRow(cursor -> cursor.getLong(0)));
            assertTrue(empty.isEmpty());
            // seen still holds only 1, which shows that none of the -1 visitors ran on the empty
            // result.
            assertEquals(List.of(1L), seen);

            // A cursor factory held in extra makes the cursors.
            List<String> made = new ArrayList<>();
            // With a CursorFactory in extra, the query builds its cursor through that factory; one
            // pass over three rows makes a single factory call.
            query.extra = (SQLiteDatabase.CursorFactory) (database, driver, table, sql) -> {
                made.add(table);
                return new SQLiteCursor(driver, table, sql);
            };
            assertEquals(3, query.forEachRow(cursor -> { }));
            assertEquals(1, made.size());
        } finally {
            db.close();
        }
    }

    /**
     * Null values become empty (a=) and spaces become '+'. An existing '?' is joined with '&', and
     * a trailing '&' is not doubled. An empty map throws NoSuchElementException.
     */
    @Test
    public void appendQueryEncodesValuesAndJoinsTheQuery() throws Exception {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("a", null);
        params.put("b", "x y");
        assertEquals("u?a=&b=x+y", DataHolder.appendQuery("u", params));
        assertEquals("u?x=1&a=&b=x+y", DataHolder.appendQuery("u?x=1", params));
        assertEquals("u?x=1&a=&b=x+y", DataHolder.appendQuery("u?x=1&", params));
        assertThrows(NoSuchElementException.class, () -> DataHolder.appendQuery("u", Map.of()));
    }

    /**
     * The error message names every property still missing, backendName before priority. Passing
     * null to a setter throws at once rather than at build time, and extras stays null when it is
     * never set.
     */
    @Test
    public void transportContextBuilderRequiresBackendNameAndPriority() {
        DataHolder builder = new DataHolder((Object) null, null, null);
        IllegalStateException missing = assertThrows(IllegalStateException.class, builder::buildDeliveryContext);
        assertEquals("Missing required properties: backendName priority", missing.getMessage());
        assertThrows(NullPointerException.class, () -> builder.setBackendName(null));
        assertThrows(NullPointerException.class, () -> builder.setPriority(null));

        builder.setBackendName("cct");
        assertEquals("Missing required properties: priority",
                assertThrows(IllegalStateException.class, builder::buildDeliveryContext).getMessage());
        builder.setPriority(Priority.HIGHEST);
        b5.DeliveryContext context = builder.buildDeliveryContext();
        assertEquals("cct", context.backendName);
        assertNull(context.extras);
        assertSame(Priority.HIGHEST, context.priority);
    }

    /**
     * Missing properties are listed space-separated after a fixed prefix; with all three unset the
     * message ends in "name code address". With only delta given, the message names just
     * maxAllowedDelay. An empty flag set is accepted.
     */
    @Test
    public void signalAndConfigValueBuildersNameEveryMissingProperty() {
        assertEquals("Missing required properties: name code address",
                assertThrows(IllegalStateException.class, new DataHolder((Object) null, null, null)::buildItemRecord).getMessage());
        fa.ItemRecord signal = new DataHolder("SIGSEGV", "1", 0L).buildItemRecord();
        assertEquals("SIGSEGV", signal.name);
        assertEquals("1", signal.code);
        assertEquals(Long.valueOf(0L), signal.address);

        assertEquals("Missing required properties: maxAllowedDelay",
                assertThrows(IllegalStateException.class, new DataHolder(30000L, null, Set.of())::buildDelayConfig).getMessage());
        g5.DelayConfig config = new DataHolder(30000L, 86400000L, Set.of()).buildDelayConfig();
        assertEquals(Long.valueOf(30000L), config.delta);
        assertEquals(Long.valueOf(86400000L), config.maxAllowedDelay);
        assertTrue(config.flags.isEmpty());
    }

    /**
     * computeValue records the frame data in the ComputeState held in source and returns extra
     * unchanged. Here the end frame 5, the end value "b" and the interpolated progress 0.5, which
     * is the sixth argument, are checked.
     */
    @Test
    public void lottieValueCallbackFillsTheFrameStateAndAnswersItsValue() {
        DataHolder callback = new DataHolder(new e3.StaticValue());
        callback.extra = "value";
        assertEquals("value", callback.computeValue(1f, 5f, "a", "b", 0.25f, 0.5f, 0.75f));
        r3.ComputeState state = (r3.ComputeState) callback.source;
        assertEquals(5f, state.endFrame, 0f);
        assertEquals("b", state.endValue);
        assertEquals(0.5f, state.interpolatedProgress, 0f);
    }

    /**
     * measureWidget gives the callback the widget's horizontal behaviour and then copies the
     * callback's measured width and height back onto the widget; in this case the call returns
     * true.
     */
    @Test
    public void constraintMeasureLayoutAndVariableWidgetRoles() {
        t.ConstraintWidgetContainer root = new t.ConstraintWidgetContainer();
        DataHolder measure = new DataHolder(root);
        t.ConstraintWidget ratio = new t.ConstraintWidget();
        ratio.p0[0] = 3;
        ratio.W = 1.5f;
        ratio.t_3[0] = 4;
        int[] seenBehavior = new int[1];
        boolean again = measure.measureWidget(2, ratio, (widget, result) -> {
            seenBehavior[0] = result.horizontalBehavior;
            result.measuredWidth = 40;
            result.measuredHeight = 20;
            result.hasBaseline = true;
            result.measuredBaseline = 0;
            result.needsSolverPass = true;
        });
        assertTrue(again);
        assertEquals(1, seenBehavior[0]); // a ratio axis with default 4 is measured as behaviour 1
        assertEquals(40, ratio.q());
        assertEquals(20, ratio.l());
        assertFalse(ratio.E); // baseline 0 clears the flag

        // After applyLayout(root, 7, 10, 10), b0 changes from -5 to 0, t0 becomes 7, and l()
        // reports 30 even though 10 was passed.
        root.b0 = -5;
        root.c0 = 30;
        measure.applyLayout(root, 7, 10, 10);
        assertEquals(0, root.b0);
        assertEquals(7, root.t0);
        assertEquals(30, root.l()); // laid out to at least the restored minimum

        t.ConstraintWidget fixed = new t.ConstraintWidget();
        root.q0.add(fixed);
        root.q0.add(ratio);
        // Only ratio is collected into source; the default widget added before it is skipped, and
        // root.s0.b ends up true.
        measure.collectVariableWidgets(root);
        assertEquals(List.of(ratio), measure.source);
        assertTrue(root.s0.b);
    }

    /**
     * With the GPS provider enabled and a fix simulated, the last known location comes back with
     * latitude 52.0. Once the provider is disabled, the same lookup returns null even though a fix
     * was recorded.
     */
    @Test
    public void twilightLocationIsNullForADisabledProvider() {
        Context app = RuntimeEnvironment.getApplication();
        LocationManager manager = app.getSystemService(LocationManager.class);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(52.0);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(fix);
        DataHolder twilight = new DataHolder(app, manager);
        assertEquals(52.0, twilight.getLastKnownLocation(LocationManager.GPS_PROVIDER).getLatitude(), 0.0);

        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        assertNull(twilight.getLastKnownLocation(LocationManager.GPS_PROVIDER));
    }

    /**
     * The registry is captured through an array because the owner lambda has to exist before the
     * dispatcher that creates the registry. postDispatch holds the first event back (the state
     * stays INITIALIZED) and runs it when the next event is posted. That next event runs only once
     * the main looper is idled.
     */
    @Test
    public void serviceDispatcherRunsThePendingEventBeforePostingTheNext() {
        androidx.lifecycle.LifecycleRegistry[] registry = new androidx.lifecycle.LifecycleRegistry[1];
        DataHolder dispatcher = new DataHolder((androidx.lifecycle.LifecycleOwner) () -> registry[0]);
        registry[0] = (androidx.lifecycle.LifecycleRegistry) dispatcher.source;
        dispatcher.postDispatch(androidx.lifecycle.Lifecycle.Event.ON_CREATE);
        assertEquals(androidx.lifecycle.Lifecycle.State.INITIALIZED, registry[0].getCurrentState());
        dispatcher.postDispatch(androidx.lifecycle.Lifecycle.Event.ON_START); // runs ON_CREATE at once
        assertEquals(androidx.lifecycle.Lifecycle.State.CREATED, registry[0].getCurrentState());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(androidx.lifecycle.Lifecycle.State.STARTED, registry[0].getCurrentState());
    }

    /**
     * readFully stores the low byte of n read() values into buffer, starting at offset[0], then
     * advances the offset and closes the input. With offset 1 and count 3, slots 1 to 3 get 10, 11
     * and 12 and the offset becomes 4, while slots 0, 4 and 5 stay zero.
     */
    @Test
    public void readFullyAdvancesTheOffsetAndClosesTheInput() throws Exception {
        byte[] buffer = new byte[6];
        int[] offset = {1};
        boolean[] closed = new boolean[1];
        ea.ByteInput input = new ea.ByteInput() {
            int next = 10;

            @Override
            public int read() {
                return next++;
            }

            @Override
            public void close() {
                closed[0] = true;
            }
        };
        new DataHolder(null, buffer, offset).readFully(input, 3);
        assertArrayEquals(new byte[]{0, 10, 11, 12, 0, 0}, buffer);
        assertEquals(4, offset[0]);
        assertTrue(closed[0]);
    }

    /**
     * provideContext builds a Manager from the store, the config and the context module's context,
     * and a module with a null context makes it throw NullPointerException. createLoader wraps
     * this same DataHolder with DEFAULT scheduling.
     */
    @Test
    public void schedulerProviderNeedsAContextAndLoaderWrapsTheHolder() {
        x8.Store store = new x8.Store() { };
        x8.Config config = new x8.Config() { };
        Context app = RuntimeEnvironment.getApplication();
        DataHolder provider = new DataHolder((y8.InstanceProvider) () -> store, (y8.InstanceProvider) () -> config,
                new x8.ContextProvider(new x8.ContextModule(app)));
        x8.Manager manager = (x8.Manager) provider.provideContext();
        assertSame(store, manager.store);
        assertSame(config, manager.config);
        assertSame(app, manager.context);
        // Replacing extra changes the context provider that later provideContext calls use.
        provider.extra = new x8.ContextProvider(new x8.ContextModule(null));
        assertThrows(NullPointerException.class, provider::provideContext);

        q4.Loader loader = provider.createLoader();
        assertSame(provider, loader.source);
        assertSame(ob.Scheduling.DEFAULT, loader.scheduling);
    }

    /**
     * transformDrawable sends a BitmapDrawable to the bitmap transcoder, wrapped together with the
     * pool, and an animated drawable to the animation transcoder. Any other drawable, such as a
     * ColorDrawable, gives null and reaches neither transcoder. The order in sent shows the bitmap
     * went first and the animation second.
     */
    @Test
    public void drawableTranscoderSendsBitmapsAndAnimationsToTheirOwnTranscoders() {
        List<Object> sent = new ArrayList<>();
        p4.Transcoder bitmaps = (resource, options) -> { sent.add(resource.get()); return resource; };
        p4.Transcoder animations = (resource, options) -> { sent.add("gif"); return resource; };
        g4.BitmapStore pool = new g4.BitmapStore() { };
        DataHolder transcoder = new DataHolder(pool, bitmaps, animations);
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        BitmapDrawable drawable = new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), bitmap);

        // The bitmap path returns a holder that carries the pool given at construction.
        m4.BitmapHolder held = (m4.BitmapHolder) transcoder.transformDrawable(() -> drawable, new d4.DecodeOptions());
        assertSame(pool, held.pool);
        f4.ParseableEnum gif = () -> new o4.AnimatedDrawable() {
            @Override public void draw(Canvas canvas) { }
            @Override public void setAlpha(int alpha) { }
            @Override public void setColorFilter(ColorFilter filter) { }
            @Override public int getOpacity() { return PixelFormat.OPAQUE; }
        };
        assertSame(gif, transcoder.transformDrawable(gif, new d4.DecodeOptions()));
        assertNull(transcoder.transformDrawable(() -> new ColorDrawable(0), new d4.DecodeOptions()));
        assertEquals(List.of(bitmap, "gif"), sent);
    }

    /**
     * Eight bytes are read first, which moves the stream past the PNG signature. decodeBitmap must
     * still return the full 3x2 image, so it decodes from the start of the stream rather than from
     * the current position.
     */
    @Test
    public void imageReaderDecodesTheBitmapFromTheStreamStart() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        InputStream bytes = new ByteArrayInputStream(png.toByteArray());
        w4.SourceStream source = new w4.SourceStream() {
            @Override
            public int read() throws IOException {
                return bytes.read();
            }
        };
        DataHolder reader = new DataHolder(new g4.ArrayPool() { }, source, new ArrayList<>());
        ((InputStream) ((com.bumptech.glide.load.data.n_2) reader.source).b).read(new byte[8]);
        Bitmap decoded = reader.decodeBitmap(new BitmapFactory.Options());
        assertEquals(3, decoded.getWidth());
        assertEquals(2, decoded.getHeight());
    }

    /**
     * addListener puts the observer into the very set passed at construction, so the test can
     * check it there.
     */
    @Test
    public void listenerRegistryAddsObserversButCannotLookThemUp() {
        Set<ob.Observer> listeners = new HashSet<>();
        DataHolder registry = new DataHolder(null, null, listeners);
        ob.Observer observer = new ob.Observer() { };
        registry.addListener(observer);
        assertEquals(Set.of(observer), listeners);
        // As written the lookup always fails, so a toggle never reaches the set.
        assertThrows(NullPointerException.class, () -> registry.toggleListener(observer));
    }
}

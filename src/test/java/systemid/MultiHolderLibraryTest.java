/*
 * Exercises MultiHolder built with different constructor arguments in each test: as a Room
 * preference DAO, a grouped least-recently-used map, a Play services availability cache, a
 * Firestore value converter, an event generator, a model-loader registry, an emoji EditText
 * helper, a ViewPager insets listener, datatransport providers, a byte-array source, a fold
 * visitor, task continuations and gradient colour stops. Each test feeds stubs, or Robolectric's
 * application and looper, and compares results with values traced by hand. offMain moves database
 * work onto a worker thread because the DAO rejects main-thread calls.
 */
package systemid;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.Insets;
import android.os.Bundle;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.WindowInsets;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;
import androidx.work.impl.WorkDatabase;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.snapshot.ChildKey;
import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.Node;
import com.google.firebase.database.snapshot.PriorityIndex;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import n0.d2_2;

import pc.j1_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultiHolderLibraryTest {

    /**
     * Runs the work on a new single-thread executor and blocks on get, so the result returns to
     * the test thread and any exception arrives wrapped in ExecutionException; shutdown in finally
     * lets the worker end even when the work fails.
     */
    private static <T> T offMain(Callable<T> work) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(work).get();
        } finally {
            executor.shutdown();
        }
    }

    @Test
    public void preferenceDaoStoresAndReadsLongValuesOnSqlite() throws Exception {
        WorkDatabase db = WorkDatabase.create(RuntimeEnvironment.getApplication(), null);
        MultiHolder dao = new MultiHolder(db);
        try {
            Long[] read = offMain(() -> {
                // Writing the same key again replaces the row, as read[1] is 7 rather than 42.
                dao.insertInTransaction(new Preference("last_cancel_all_time_ms", 42L));
                // A null long value and a key never written both read back as null.
                dao.insertInTransaction(new Preference("reschedule_needed", null));
                Long first = dao.getLongPreference("last_cancel_all_time_ms");
                dao.insertInTransaction(new Preference("last_cancel_all_time_ms", 7L));
                return new Long[]{first, dao.getLongPreference("last_cancel_all_time_ms"),
                        dao.getLongPreference("reschedule_needed"), dao.getLongPreference("missing")};
            });
            assertEquals(Long.valueOf(42L), read[0]);
            assertEquals(Long.valueOf(7L), read[1]);
            assertNull(read[2]);
            assertNull(read[3]);
            // Room's guard: the DAO refuses to touch the database on the main thread.
            assertThrows(IllegalStateException.class, () -> dao.getLongPreference("missing"));
        } finally {
            // Closing in finally keeps the database from staying open when an assertion fails.
            db.getOpenHelper().close();
        }
    }

    /**
     * A pooled key whose a() records its name in the shared list, standing for the key going back
     * to its pool; equality and hash use the name only, so separately made keys with one name land
     * in one group.
     */
    private static final class Key implements g4.k_2 {
        final String name;
        final List<String> offered;

        Key(String name, List<String> offered) {
            this.name = name;
            this.offered = offered;
        }

        @Override
        public void a() {
            offered.add(name);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Key && ((Key) o).name.equals(name);
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }

        /**
         * The map prints this inside its braces, as "a" in "{a:2}".
         */
        @Override
        public String toString() {
            return name;
        }
    }

    @Test
    public void groupedLinkedMapPollsLeastRecentlyUsedGroupAndDropsEmptyOnes() {
        List<String> offered = new ArrayList<>();
        MultiHolder map = new MultiHolder(9);
        map.addValue(new Key("a", offered), "a1");
        map.addValue(new Key("a", offered), "a2");
        map.addValue(new Key("b", offered), "b1");
        // Groups print in list order with their value counts.
        assertEquals("GroupedLinkedMap( {a:2}, {b:1} )", map.toString());
        // The second "a" key is handed back to its pool since the group keeps its own key.
        assertEquals(List.of("a"), offered);

        // Getting from "b" moves it to the front, so "a" becomes least recent.
        assertEquals("b1", map.removeLastValue(new Key("b", offered)));
        assertEquals("GroupedLinkedMap( {b:0}, {a:2} )", map.toString());
        // Within a group the value added last comes out first, so a2 precedes a1.
        assertEquals("a2", map.pollLeastRecent());
        assertEquals("a1", map.pollLeastRecent());
        // Now "a" and then "b" are empty: both are dropped and their keys offered back.
        assertNull(map.pollLeastRecent());
        assertEquals("GroupedLinkedMap(  )", map.toString());
        // The first "a" is the duplicate key from the second addValue, the first "b" the lookup
        // key given to removeLastValue, which the group also does not keep; the last two come from
        // dropping the emptied groups.
        assertEquals(List.of("a", "b", "a", "b"), offered);
        assertNull(map.removeLastValue(new Key("c", offered)));
    }

    /**
     * A client stub with fixed answers, so each check sets whether Play services are needed and
     * which minimum version is asked for.
     */
    private static com.google.android.gms.common.api.g_2 client(boolean needsPlay, int minVersion) {
        return new com.google.android.gms.common.api.g_2() {
            @Override
            public boolean requiresGooglePlayServices() {
                return needsPlay;
            }

            @Override
            public int getMinApkVersion() {
                return minVersion;
            }
        };
    }

    @Test
    public void availabilityCacheAsksOncePerVersionAndReusesAHigherAvailableOne() {
        List<Integer> asked = new ArrayList<>();
        MultiHolder cache = new MultiHolder();
        // The stub records every version it is asked about and reports 0 up to 30 and 2 above.
        cache.secondary = new t6.f_2() {
            @Override
            public int d(Context context, int minApkVersion) {
                asked.add(minApkVersion);
                return minApkVersion > 30 ? 2 : 0;
            }
        };
        Context context = RuntimeEnvironment.getApplication();

        // Trace: a client not needing Play services gets 0 with no lookup, so 99 never reaches the
        // stub; 20 is looked up once then reused; 15 reuses the 0 found for the higher 20; 40 is
        // looked up once and its 2 reused, giving asked = [20, 40].
        assertEquals(0, cache.checkPlayServicesAvailability(context, client(false, 99)));
        assertEquals(0, cache.checkPlayServicesAvailability(context, client(true, 20)));
        assertEquals(0, cache.checkPlayServicesAvailability(context, client(true, 20)));
        assertEquals(0, cache.checkPlayServicesAvailability(context, client(true, 15)));
        assertEquals(2, cache.checkPlayServicesAvailability(context, client(true, 40)));
        assertEquals(2, cache.checkPlayServicesAvailability(context, client(true, 40)));
        assertEquals(List.of(20, 40), asked);
    }

    private static MultiHolder writer() {
        // Every writer uses the same FirebaseFirestore.c() instance; this one has the NONE
        // server-timestamp behaviour.
        return new MultiHolder(0, FirebaseFirestore.c(), DocumentSnapshot.ServerTimestampBehavior.NONE);
    }

    @Test
    public void userDataWriterConvertsEachValueKindToItsJavaForm() {
        MultiHolder writer = writer();
        // The first j1_2 argument picks the value kind, and the checks show the Java form each
        // becomes: 1 null, 2 Boolean, 3 Long, 4 Double, 5 Timestamp, 6 String, 7 a jb.a_2 wrapper,
        // 8 a document reference, 9 a jb.w_2.
        assertNull(writer.convertValue(new j1_2(1, null)));
        assertEquals(Boolean.TRUE, writer.convertValue(new j1_2(2, true)));
        assertEquals(Long.valueOf(42L), writer.convertValue(new j1_2(3, 42L)));
        assertEquals(Double.valueOf(1.5), writer.convertValue(new j1_2(4, 1.5)));
        assertEquals(new com.google.firebase.Timestamp(100L, 5), writer.convertValue(new j1_2(5, new com.google.protobuf.c2_2(100L, 5))));
        assertEquals("hi", writer.convertValue(new j1_2(6, "hi")));
        com.google.protobuf.n_2 bytes = new com.google.protobuf.n_2(new byte[]{1, 2});
        // assertSame shows the wrapper holds the very n_2 instance passed in.
        assertSame(bytes, ((jb.a_2) writer.convertValue(new j1_2(7, bytes))).bytes);
        jb.w_2 point = (jb.w_2) writer.convertValue(new j1_2(9, new jb.w_2(51.5, -0.1)));
        assertEquals(51.5, point.B(), 0.0);
        assertEquals(-0.1, point.C(), 0.0);

        // Kind 8 strips the "projects/local/databases/(default)/documents/" prefix, leaving key
        // questions/q1, and the reference keeps the writer's FirebaseFirestore.
        com.google.firebase.firestore.DocumentReference ref = (com.google.firebase.firestore.DocumentReference) writer.convertValue(
                new j1_2(8, "projects/local/databases/(default)/documents/questions/q1"));
        assertEquals("questions/q1", ref.key.toString());
        assertSame(FirebaseFirestore.c(), ref.firestore);
        // A name that is not "projects/<p>/databases/<d>/..." fails the assertion.
        assertThrows(IllegalStateException.class, () -> writer.convertValue(new j1_2(8, "questions/q1")));
    }

    @Test
    public void userDataWriterConvertsNestedArraysAndMaps() {
        // LinkedHashMaps fix field order; kind 10 wraps a pc.b_2 list and kind 11 a field map.
        Map<String, j1_2> inner = new LinkedHashMap<>();
        inner.put("n", new j1_2(3, 7L));
        Map<String, j1_2> fields = new LinkedHashMap<>();
        fields.put("list", new j1_2(10, new pc.b_2(List.of(new j1_2(6, "a"), new j1_2(1, null)))));
        fields.put("inner", new j1_2(11, inner));

        Map<String, Object> converted = writer().convertMap(fields);
        List<Object> list = new ArrayList<>();
        list.add("a");
        list.add(null);
        // The null list element survives, and converting a kind-11 value equals convertMap on its
        // fields.
        assertEquals(list, converted.get("list"));
        assertEquals(Map.of("n", 7L), converted.get("inner"));
        assertEquals(converted, writer().convertValue(new j1_2(11, fields)));
    }

    @Test
    public void pendingServerTimestampReadsByTheChosenBehaviour() {
        Map<String, j1_2> fields = new LinkedHashMap<>();
        // "__type__" set to "server_timestamp" marks the map as a pending server timestamp with a
        // local write time of (10, 0).
        fields.put("__type__", new j1_2(6, "server_timestamp"));
        fields.put("__local_write_time__", new j1_2(5, new com.google.protobuf.c2_2(10L, 0)));
        j1_2 pending = new j1_2(11, fields);
        // NONE gives null, ESTIMATE gives the local write time as a Timestamp, PREVIOUS gives null
        // until a "__previous_value__" entry exists.
        assertNull(writer().convertValue(pending));
        assertEquals(new com.google.firebase.Timestamp(10L, 0), new MultiHolder(0, FirebaseFirestore.c(), DocumentSnapshot.ServerTimestampBehavior.ESTIMATE).convertValue(pending));
        MultiHolder previous = new MultiHolder(0, FirebaseFirestore.c(), DocumentSnapshot.ServerTimestampBehavior.PREVIOUS);
        assertNull(previous.convertValue(pending));
        // The entry goes into the map already wrapped in pending, and the next conversion reads
        // it.
        fields.put("__previous_value__", new j1_2(6, "old"));
        assertEquals("old", previous.convertValue(pending));
    }

    @Test
    public void eventGeneratorMakesOneSortedEventPerListenerOnlyForKind5() {
        Path path = new Path(new ArrayList<>(List.of("stats")));
        MultiHolder generator = new MultiHolder(new wa.f_2(path, PriorityIndex.getInstance()));
        IndexedNode nodeB = new IndexedNode(new Node(2L));
        IndexedNode nodeA = new IndexedNode(new Node(1L));
        // Two changes have kind 5 and one has kind 3.
        ArrayList<wa.b_2> changes = new ArrayList<>(List.of(
                new wa.b_2(5, nodeB, new ChildKey("b"), null),
                new wa.b_2(3, nodeA, new ChildKey("x"), null),
                new wa.b_2(5, nodeA, new ChildKey("a"), null)));
        ra.d0_2 first = new ra.d0_2(null);
        ra.d0_2 second = new ra.d0_2(null);

        ArrayList<wa.c_2> out = new ArrayList<>();
        // Two kind-5 changes times two registrations make four entries; the nodeA change sorts
        // first, with the first then the second registration, and the nodeB change follows.
        generator.buildIndexEntries(out, 5, changes, List.of(first, second), nodeA);
        assertEquals(4, out.size());
        assertSame(first, out.get(0).registration);
        assertSame(nodeA, out.get(0).snapshot.node);
        assertSame(second, out.get(1).registration);
        assertSame(nodeB, out.get(2).snapshot.node);
        assertSame(path, out.get(0).snapshot.reference.path);

        ArrayList<wa.c_2> none = new ArrayList<>();
        // Asking for kind 3 yields nothing although change "x" has kind 3, since only kind 5
        // produces entries.
        generator.buildIndexEntries(none, 3, changes, List.of(first), nodeA);
        assertTrue(none.isEmpty());
    }

    @Test
    public void modelLoaderRegistryAsksItsFactoryForTheClassesLoaders() {
        // The pool stub never hands out or takes back an instance.
        MultiHolder registry = new MultiHolder(new androidx.core.util.Pools.Pool() {
            @Override
            public Object acquire() {
                return null;
            }

            @Override
            public boolean release(Object instance) {
                return false;
            }
        });
        // No loaders are registered in this build, so a model class has none.
        assertTrue(registry.getAllByClass(String.class).isEmpty());
    }

    @Test
    public void emojiEditTextHelperReadsTheEnabledFlagAndPassesNumbersAndNullThrough() {
        Application app = RuntimeEnvironment.getApplication();
        MultiHolder helper = new MultiHolder(new EditText(app));
        // The test reaches the d1.b_2 behind secondary to read the enabled flag of its c field
        // directly.
        p8.e_2 impl = ((d1.b_2) helper.secondary).c;
        helper.readStyleAttributes(Robolectric.buildAttributeSet()
                .addAttribute(apps.healthcare.dalnolor.R.attr.emojiCompatEnabled, "false").build(), 0);
        assertFalse(impl.enabled);
        // With the attribute absent the helper is enabled.
        helper.readStyleAttributes(Robolectric.buildAttributeSet().build(), 0);
        assertTrue(impl.enabled);

        DigitsKeyListener digits = DigitsKeyListener.getInstance("0123456789");
        // A DigitsKeyListener comes back as the same instance, and a null input connection stays
        // null.
        assertSame(digits, helper.filterKeyListener(digits));
        assertNull(helper.wrapInputConnection(null, null));
    }

    /**
     * Wraps a WindowInsets whose system-window sides are the four given values.
     */
    private static d2_2 insets(int left, int top, int right, int bottom) {
        return new d2_2(new WindowInsets.Builder()
                .setSystemWindowInsets(Insets.of(left, top, right, bottom)).build());
    }

    @Test
    public void viewPagerInsetsKeepTheSmallestEachChildReportsAndSkipConsumedOnes() {
        Application app = RuntimeEnvironment.getApplication();
        ViewPager pager = new ViewPager(app);
        pager.addView(new View(app));
        MultiHolder listener = new MultiHolder(pager);
        // With one ordinary child the expected sides are exactly the input's 24, 10, 0 and 30.
        d2_2 out = listener.i(pager, insets(24, 10, 0, 30));
        assertEquals(List.of(24, 10, 0, 30), List.of(out.c(), out.e(), out.d(), out.b()));

        // A child that fits system windows consumes them, so every side drops to 0.
        View fitting = new View(app);
        fitting.setFitsSystemWindows(true);
        pager.addView(fitting);
        out = listener.i(pager, insets(24, 10, 0, 30));
        assertEquals(List.of(0, 0, 0, 0), List.of(out.c(), out.e(), out.d(), out.b()));

        d2_2 consumed = listener.i(pager, new d2_2(WindowInsets.CONSUMED));
        assertTrue(consumed.m());
    }

    @Test
    public void datatransportProvidersBuildFromTheirHeldProviders() {
        Application app = RuntimeEnvironment.getApplication();
        // The clock is fixed at 5 only to have a distinct instance; the checks compare identity.
        Clock clock = () -> 5L;
        // Both wd.a_2 providers are lambdas, and get builds the factory from what they return.
        c5.f_2 factory = (c5.f_2) new MultiHolder(0, (wd.a_2) () -> app, (wd.a_2) () -> clock).get();
        assertSame(app, factory.context);
        assertSame(clock, factory.clock);

        // This registry takes its context from a ContextModule and its factory from a y8.c_2
        // provider, and zza_4 passes both into the x8.k_2 it builds.
        MultiHolder registry = new MultiHolder(0, new x8.f_2(new x8.ContextModule(app)), (y8.c_2) () -> factory);
        x8.k_2 backends = (x8.k_2) registry.zza_4();
        assertSame(app, backends.context);
        assertSame(factory, backends.factory);
        // A ContextModule holding null makes zza_4 throw NullPointerException.
        MultiHolder noContext = new MultiHolder(0, new x8.f_2(new x8.ContextModule(null)), (y8.c_2) () -> factory);
        assertThrows(NullPointerException.class, noContext::zza_4);
    }

    @Test
    public void byteArraysComeFreshWithoutAPool() {
        // With both held values null there is no pool, and a request for 16 is expected to give an
        // array of length 16.
        assertEquals(16, new MultiHolder(0, null, null).l(16).length);
    }

    @Test
    public void foldVisitorCountsOnlyPathsTheTreeDoesNotResolve() {
        Path known = new Path(new ArrayList<>(List.of("stats")));
        ua.f_2 tree = new ua.f_2() {
            @Override
            public Object x(Path path) {
                // The stub compares paths by reference, so only the known instance resolves; a new
                // Path with the same segments would not.
                return path == known ? "v" : null;
            }
        };
        MultiHolder visitor = new MultiHolder(0, tree, null);
        // The resolved path leaves the count at 3; the unresolved one raises it to 4.
        assertEquals(3, visitor.n(known, null, 3));
        assertEquals(4, visitor.n(new Path(new ArrayList<>(List.of("other"))), null, 3));
    }

    @Test
    public void continuationsCallTheHeldCallableOrRetryRpcOnlyForAMessengerReply() throws Exception {
        // With a Callable held, then ignores its task argument, here null, and returns the
        // callable's result.
        assertEquals("done", new MultiHolder(0, (Callable<Object>) () -> "done", null).then(null));

        // A result without "google.messenger" and a failed task are both handed back as the very
        // same task.
        MultiHolder rpc = new MultiHolder(16, new s6.b_2(), new Bundle());
        Task<Bundle> plain = Tasks.forResult(new Bundle());
        assertSame(plain, rpc.then(plain));
        Task<Bundle> failed = Tasks.forException(new IOException("x"));
        assertSame(failed, rpc.then(failed));
        Bundle messenger = new Bundle();
        messenger.putString("google.messenger", "m");
        Task<Bundle> withMessenger = Tasks.forResult(messenger);
        // Only a result carrying "google.messenger" leads to a new task; idling the main looper
        // runs the work posted there, after which that task is not successful.
        Task<?> retried = (Task<?>) rpc.then(withMessenger);
        ShadowLooper.idleMainLooper();
        assertNotSame(withMessenger, retried);
        assertFalse(retried.isSuccessful());
    }

    @Test
    public void colorStopsPlaceTwoOrThreeColoursEvenlyOrAtTheGivenPositions() {
        // Two colours get positions 0 and 1 and three get 0, 0.5 and 1, evenly spaced.
        MultiHolder two = new MultiHolder(1, 2);
        assertArrayEquals(new int[]{1, 2}, (int[]) two.primary);
        assertArrayEquals(new float[]{0f, 1f}, (float[]) two.secondary, 0f);
        MultiHolder three = new MultiHolder(1, 2, 3);
        assertArrayEquals(new int[]{1, 2, 3}, (int[]) three.primary);
        assertArrayEquals(new float[]{0f, 0.5f, 1f}, (float[]) three.secondary, 0f);
        // Given lists are copied in order into int and float arrays; a position list shorter than
        // the colour list throws IndexOutOfBoundsException.
        MultiHolder given = new MultiHolder(new ArrayList<>(List.of(7, 8)), new ArrayList<>(List.of(0.2f, 0.9f)));
        assertArrayEquals(new int[]{7, 8}, (int[]) given.primary);
        assertArrayEquals(new float[]{0.2f, 0.9f}, (float[]) given.secondary, 0f);
        assertThrows(IndexOutOfBoundsException.class,
                () -> new MultiHolder(new ArrayList<>(List.of(7, 8)), new ArrayList<>(List.of(0.2f))));
    }
}

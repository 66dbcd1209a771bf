package systemid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultiHolderLibraryTest {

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
                dao.insertInTransaction(new Preference("last_cancel_all_time_ms", 42L));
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
            db.getOpenHelper().close();
        }
    }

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
        assertEquals("GroupedLinkedMap( {a:2}, {b:1} )", map.toString());
        // The second "a" key is handed back to its pool since the group keeps its own key.
        assertEquals(List.of("a"), offered);

        // Getting from "b" moves it to the front, so "a" becomes least recent.
        assertEquals("b1", map.removeLastValue(new Key("b", offered)));
        assertEquals("GroupedLinkedMap( {b:0}, {a:2} )", map.toString());
        assertEquals("a2", map.pollLeastRecent());
        assertEquals("a1", map.pollLeastRecent());
        // Now "a" and then "b" are empty: both are dropped and their keys offered back.
        assertNull(map.pollLeastRecent());
        assertEquals("GroupedLinkedMap(  )", map.toString());
        assertEquals(List.of("a", "b", "a", "b"), offered);
        assertNull(map.removeLastValue(new Key("c", offered)));
    }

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
        cache.secondary = new t6.f_2() {
            @Override
            public int d(Context context, int minApkVersion) {
                asked.add(minApkVersion);
                return minApkVersion > 30 ? 2 : 0;
            }
        };
        Context context = RuntimeEnvironment.getApplication();

        assertEquals(0, cache.checkPlayServicesAvailability(context, client(false, 99)));
        assertEquals(0, cache.checkPlayServicesAvailability(context, client(true, 20)));
        assertEquals(0, cache.checkPlayServicesAvailability(context, client(true, 20)));
        assertEquals(0, cache.checkPlayServicesAvailability(context, client(true, 15)));
        assertEquals(2, cache.checkPlayServicesAvailability(context, client(true, 40)));
        assertEquals(2, cache.checkPlayServicesAvailability(context, client(true, 40)));
        assertEquals(List.of(20, 40), asked);
    }
}

package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Priority;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataHolderLibrary2Test {

    private static SQLiteDatabase numbers() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE t (n INTEGER)");
        db.execSQL("INSERT INTO t (n) VALUES (3), (1), (2)");
        return db;
    }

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
            assertEquals(List.of(1L), seen);

            // A cursor factory held in extra makes the cursors.
            List<String> made = new ArrayList<>();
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
}

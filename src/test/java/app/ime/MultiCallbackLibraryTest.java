package app.ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import store.EventMetadata;
import store.EventStore;
import store.EventStoreConfig;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultiCallbackLibraryTest {

    private static Set<String> entries(Set<?> metadata) {
        Set<String> out = new TreeSet<>();
        for (Object item : metadata) {
            EventMetadata entry = (EventMetadata) item;
            out.add(entry.key + "=" + entry.value);
        }
        return out;
    }

    @Test
    public void eventStoreCursorFunctionGroupsMetadataRowsByEventId() {
        MatrixCursor cursor = new MatrixCursor(new String[]{"event_id", "name", "value"});
        cursor.addRow(new Object[]{1L, "sdk", "35"});
        cursor.addRow(new Object[]{2L, "model", "pixel"});
        cursor.addRow(new Object[]{1L, "locale", "en"});
        Map<Long, Set<?>> grouped = new HashMap<>();

        assertNull(new MultiCallback(grouped, 0).apply(cursor));

        assertEquals(2, grouped.size());
        assertEquals(Set.of("locale=en", "sdk=35"), entries(grouped.get(1L)));
        assertEquals(Set.of("model=pixel"), entries(grouped.get(2L)));
    }

    @Test
    public void eventStoreCleanUpDeletesOnlyEventsOlderThanTheMaximumAge() {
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

            assertEquals(2, new MultiCallback(eventStore, 12).execute());

            assertEquals(2, DatabaseUtils.longForQuery(db, "SELECT count(*) FROM events WHERE timestamp_ms >= ?", new String[]{"400000"}));
            assertEquals(2, DatabaseUtils.queryNumEntries(db, "events"));
        } finally {
            eventStore.close();
        }
    }
}

/*
 * Checks that a SimpleQuery with no arguments gives its SQL to the connection unchanged, by
 * reading back a row written into the Preference table of a WorkDatabase, and that SimpleQuery and
 * DatabaseConfig throw NullPointerException for a null first argument.
 */
package sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.database.Cursor;

import androidx.work.impl.WorkDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SimpleQueryTest {
    @Test
    public void aQueryWithoutArgumentsRunsItsSqlUnchanged() throws Exception {
        WorkDatabase db = WorkDatabase.create(RuntimeEnvironment.getApplication(), null);
        SqliteConnection connection = db.getOpenHelper().getWritableDatabase();
        // The two placeholders bind "last" as key and 42 as long value, so the query returns one
        // row.
        connection.execSQLWithArgs("INSERT INTO Preference (`key`, long_value) VALUES (?, ?)", new Object[]{"last", 42L});
        SimpleQuery query = new SimpleQuery("SELECT long_value FROM Preference");
        assertEquals("SELECT long_value FROM Preference", query.getSql());
        // try-with-resources closes the cursor before the open helper is closed.
        try (Cursor cursor = connection.query(query)) {
            cursor.moveToFirst();
            assertEquals(42L, cursor.getLong(0));
        }
        db.getOpenHelper().close();
    }

    @Test
    public void nullQueriesAndContextsAreRejected() {
        assertThrows(NullPointerException.class, () -> new SimpleQuery(null));
        assertThrows(NullPointerException.class, () -> new DatabaseConfig(null, "db", null, false, false));
    }
}

/*
 * Checks SystemIdInfoDeleteQuery against a WorkDatabase seeded in setUp with three SystemIdInfo
 * rows, two generations for work spec "a" and one for "b", plus one WorkTag row for "a". Each test
 * acquires a statement for a chosen kind, binds its arguments at one-based positions, runs it, and
 * counts what is left. Kind 0 deletes one generation, kind 1 every generation of a spec, and kind
 * 7 its tags.
 */
package systemid;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;

import androidx.work.impl.WorkDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import sqlite.SqlStatement;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SystemIdInfoDeleteQueryTest {
    private WorkDatabase db;

    @Before
    public void setUp() {
        // A fresh database per test keeps one test's deletions from changing another's counts;
        // tearDown closes it.
        db = WorkDatabase.create(RuntimeEnvironment.getApplication(), null);
        insertSystemId("a", 0, 10);
        insertSystemId("a", 1, 11);
        insertSystemId("b", 0, 12);
        SqlStatement tag = db.compileStatement("INSERT INTO WorkTag (tag, work_spec_id) VALUES (?, ?)");
        tag.bindString(1, "daily");
        tag.bindString(2, "a");
        tag.executeInsert();
    }

    @After
    public void tearDown() throws Exception {
        db.getOpenHelper().close();
    }

    private void insertSystemId(String workSpecId, int generation, int systemId) {
        SqlStatement insert = db.compileStatement(
                "INSERT INTO SystemIdInfo (work_spec_id, generation, system_id) VALUES (?, ?, ?)");
        insert.bindString(1, workSpecId);
        insert.bindLong(2, generation);
        insert.bindLong(3, systemId);
        insert.executeInsert();
    }

    /**
     * Binds each argument at i + 1 because SQLite parameters start at 1, then returns the first
     * column of the first row, which suits count(*) queries.
     */
    private long count(String sql, String... args) {
        u1.a0_2 query = u1.a0_2.n(args.length, sql);
        for (int i = 0; i < args.length; i++) {
            query.x(i + 1, args[i]);
        }
        try (Cursor cursor = db.getOpenHelper().getWritableDatabase().query(query)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    @Test
    public void kindZeroDeletesOneGenerationOfTheWorkSpec() {
        // Deleting ("a", 1) removes only generation 1, so three rows become two and one "a" row,
        // generation 0, remains.
        SystemIdInfoDeleteQuery query = new SystemIdInfoDeleteQuery(null, db, 0);
        SqlStatement statement = query.acquire();
        statement.bindString(1, "a");
        statement.bindLong(2, 1);
        assertEquals(1, statement.executeUpdateDelete());
        // release hands the statement back to the query once it has run.
        query.release(statement);
        assertEquals(2, count("SELECT count(*) FROM SystemIdInfo"));
        assertEquals(1, count("SELECT count(*) FROM SystemIdInfo WHERE work_spec_id = ?", "a"));
    }

    @Test
    public void kindOneDeletesEveryGenerationAndOtherKindsClearTags() {
        SystemIdInfoDeleteQuery all = new SystemIdInfoDeleteQuery(null, db, 1);
        SqlStatement statement = all.acquire();
        statement.bindString(1, "a");
        // Binding only the spec id removes both "a" generations, leaving b's row alone.
        assertEquals(2, statement.executeUpdateDelete());
        assertEquals(1, count("SELECT count(*) FROM SystemIdInfo"));

        SystemIdInfoDeleteQuery tags = new SystemIdInfoDeleteQuery(null, db, 7);
        SqlStatement tagStatement = tags.acquire();
        tagStatement.bindString(1, "a");
        // The tag statement deletes the single "daily" row for "a", which empties WorkTag.
        assertEquals(1, tagStatement.executeUpdateDelete());
        assertEquals(0, count("SELECT count(*) FROM WorkTag"));
    }
}

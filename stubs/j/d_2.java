// Stands in for androidx.room.SharedSQLiteStatement (obfuscated name): the statement of p()'s SQL,
// compiled once and handed out again while no one else holds it.
package j;

import java.util.concurrent.atomic.AtomicBoolean;

import sqlite.SqlStatement;
import u1.x_2;

public abstract class d_2 {
    final x_2 database;
    final AtomicBoolean lock = new AtomicBoolean(false);
    SqlStatement statement;

    public d_2(x_2 database) {
        this.database = database;
    }

    /** createQuery. */
    public abstract String p();

    public SqlStatement acquire() {
        // No main-thread check here, unlike Room's acquire.
        if (!lock.compareAndSet(false, true)) {
            return database.compileStatement(p());
        }
        if (statement == null) {
            statement = database.compileStatement(p());
        }
        return statement;
    }

    public void release(SqlStatement released) {
        if (released == statement) {
            lock.set(false);
        }
    }
}

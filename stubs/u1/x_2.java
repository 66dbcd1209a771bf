// Stands in for androidx.room.RoomDatabase (obfuscated name): a database behind its open helper;
// b asserts it is not used on the main thread, c/o/k begin, mark successful and end a transaction.
package u1;

import android.os.Looper;

import sqlite.DatabaseHandle;
import sqlite.SqlStatement;

public abstract class x_2 {
    final DatabaseHandle openHelper;

    protected x_2(DatabaseHandle openHelper) {
        this.openHelper = openHelper;
    }

    public DatabaseHandle getOpenHelper() {
        return openHelper;
    }

    /**
     * Unlike Room, this ignores allowMainThreadQueries and always throws on the main thread.
     */
    public void b() {
        if (Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public void c() {
        openHelper.getWritableDatabase().beginTransaction();
    }

    public void o() {
        openHelper.getWritableDatabase().setTransactionSuccessful();
    }

    public void k() {
        openHelper.getWritableDatabase().endTransaction();
    }

    public SqlStatement compileStatement(String sql) {
        return openHelper.getWritableDatabase().compileStatement(sql);
    }
}

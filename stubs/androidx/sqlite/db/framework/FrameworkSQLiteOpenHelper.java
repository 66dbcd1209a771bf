// Stands in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper: opens the configured database
// (in memory when it has no name) through a framework SQLiteOpenHelper and runs the config's callback.
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import sqlite.DatabaseConfig;
import sqlite.DatabaseHandle;
import sqlite.SqliteConnection;

public final class FrameworkSQLiteOpenHelper implements DatabaseHandle {
    final SQLiteOpenHelper helper;

    public FrameworkSQLiteOpenHelper(DatabaseConfig config) {
        helper = new SQLiteOpenHelper(config.context, config.name, null, config.callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                config.callback.onCreate(new FrameworkSQLiteDatabase(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                config.callback.onUpgrade(new FrameworkSQLiteDatabase(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                config.callback.onOpen(new FrameworkSQLiteDatabase(db));
            }
        };
    }

    @Override
    public SqliteConnection getWritableDatabase() {
        return new FrameworkSQLiteDatabase(helper.getWritableDatabase());
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        helper.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public void close() {
        helper.close();
    }
}

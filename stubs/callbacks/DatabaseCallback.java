// Stands in for androidx.sqlite.db.SupportSQLiteOpenHelper.Callback: the schema version and what to
// do when the database is created, upgraded or opened.
package callbacks;

import sqlite.SqliteConnection;

public abstract class DatabaseCallback {
    public final int version;

    protected DatabaseCallback(int version) {
        this.version = version;
    }

    public abstract void onCreate(SqliteConnection db);

    public abstract void onUpgrade(SqliteConnection db, int oldVersion, int newVersion);

    public void onOpen(SqliteConnection db) {
    }
}

// Stands in for androidx.sqlite.db.framework.FrameworkSQLiteDatabase: the SupportSQLite connection
// over a framework SQLiteDatabase.
package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;
import android.util.Pair;

import java.util.List;

import sqlite.SqlQuery;
import sqlite.SqlStatement;
import sqlite.SqliteConnection;

public final class FrameworkSQLiteDatabase implements SqliteConnection {
    final SQLiteDatabase db;

    FrameworkSQLiteDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    @Override
    public void beginTransaction() {
        db.beginTransaction();
    }

    @Override
    public void beginTransactionNonExclusive() {
        db.beginTransactionNonExclusive();
    }

    @Override
    public void endTransaction() {
        db.endTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    @Override
    public boolean inTransaction() {
        return db.inTransaction();
    }

    @Override
    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    @Override
    public void execSQLWithArgs(String sql, Object[] bindArgs) {
        db.execSQL(sql, bindArgs);
    }

    @Override
    public SqlStatement compileStatement(String sql) {
        return new FrameworkSQLiteStatement(db.compileStatement(sql));
    }

    @Override
    public Cursor query(SqlQuery query) {
        return query(query, null);
    }

    @Override
    public Cursor query(SqlQuery query, CancellationSignal cancellationSignal) {
        return db.rawQueryWithFactory((database, driver, table, sqliteQuery) -> {
            query.bindTo(new FrameworkSQLiteProgram(sqliteQuery));
            return new android.database.sqlite.SQLiteCursor(driver, table, sqliteQuery);
        }, query.getSql(), new String[0], null, cancellationSignal);
    }

    @Override
    public boolean isOpen() {
        return db.isOpen();
    }

    @Override
    public String getPath() {
        return db.getPath();
    }

    @Override
    public boolean isWriteAheadLoggingEnabled() {
        return db.isWriteAheadLoggingEnabled();
    }

    @Override
    public List<Pair<String, String>> getAttachedDbs() {
        return db.getAttachedDbs();
    }

    @Override
    public void close() {
        db.close();
    }
}

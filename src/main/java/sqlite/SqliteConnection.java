/*
 * Declares an open database connection: transaction control, raw SQL with or without bound
 * arguments, compiled statements, queries built from an SqlQuery with optional cancellation, and
 * status such as the path, open state, write-ahead logging and attached databases.
 */
package sqlite;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;
import java.util.List;

public interface SqliteConnection extends Closeable {

    public abstract void beginTransaction();

    public abstract void beginTransactionNonExclusive();

    public abstract void endTransaction();

    public abstract void setTransactionSuccessful();

    public abstract boolean inTransaction();

    public abstract void execSQL(String sql);

    public abstract void execSQLWithArgs(String sql, Object[] bindArgs);

    public abstract SqlStatement compileStatement(String sql);

    /**
     * The SqlQuery supplies both the SQL and its argument binding, so no separate argument array
     * is passed.
     */
    public abstract Cursor query(SqlQuery query);

    public abstract Cursor query(SqlQuery query, CancellationSignal cancellationSignal);

    public abstract boolean isOpen();

    public abstract String getPath();

    public abstract boolean isWriteAheadLoggingEnabled();

    public abstract List getAttachedDbs();

}

/*
 * A closeable database owner that hands out a writable SqliteConnection and switches write-ahead
 * logging on or off.
 */
package sqlite;

import java.io.Closeable;

public interface DatabaseHandle extends Closeable {

    public abstract SqliteConnection getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}

/*
 * Binds typed or null values to a statement's parameters by index, and can be closed.
 */
package sqlite;

import java.io.Closeable;

public interface BindableStatement extends Closeable {

    void bindBlob(int index, byte[] value);

    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindString(int index, String value);

}

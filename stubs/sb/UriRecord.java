package sb;

import android.database.Cursor;

// Stands in for a cursor row mapper of the SQLite helpers: turns a row into a value.
public interface UriRecord {
    Object apply(Cursor cursor);
}

package sb;

import android.database.Cursor;

// Stands in for a cursor row consumer of the SQLite helpers: handed each row.
public interface FlagRecord {
    void accept(Cursor cursor);
}

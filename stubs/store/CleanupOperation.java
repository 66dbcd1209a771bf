package store;

import android.database.sqlite.SQLiteDatabase;

// Stands in for datatransport's event clean-up step: deletes the events older than the cutoff and
// gives how many went.
public class CleanupOperation implements StoreFunction {
    public final EventStore store;
    public final long cutoffMillis;
    public final int kind;

    public CleanupOperation(EventStore store, long cutoffMillis, int kind) {
        this.store = store;
        this.cutoffMillis = cutoffMillis;
        this.kind = kind;
    }

    @Override
    public Object apply(Object database) {
        return ((SQLiteDatabase) database).delete("events", "timestamp_ms < ?", new String[]{String.valueOf(cutoffMillis)});
    }
}

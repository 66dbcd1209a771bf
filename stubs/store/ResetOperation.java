package store;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

// Stands in for datatransport's client-metrics reset: forgets the dropped-event counts and marks the
// metrics as uploaded now.
public class ResetOperation implements StoreFunction {
    public final EventStore store;
    public final int kind;

    public ResetOperation(EventStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object apply(Object database) {
        SQLiteDatabase db = (SQLiteDatabase) database;
        db.delete("log_event_dropped", null, null);
        ContentValues values = new ContentValues();
        values.put("last_metrics_upload_ms", store.clock.getTime());
        db.update("global_log_event_state", values, null, null);
        return null;
    }
}

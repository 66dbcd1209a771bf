package apps.healthcare.dalnolor.helper;

import android.database.Cursor;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import metrics.ClientMetrics;
import store.StoreFunction;

/**
 * Library callbacks by kind: 6 reads the dropped-event rows (log source, reason, count) of the
 * event store into the map by log source, for the client metrics report; 10 hears that the remote
 * config rollouts were loaded for a subscriber (the rollouts hold nothing to pass on).
 */
public final class CallbackBundle implements StoreFunction, OnSuccessListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public CallbackBundle(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        // The map, keyed by log source, comes in as second.
        Map<String, List<long[]>> dropped = (Map<String, List<long[]>>) second;
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            String source = cursor.getString(0);
            List<long[]> rows = dropped.get(source);
            // Each log source gets its own list, created when its first row is read.
            if (rows == null) {
                rows = new ArrayList<>();
                dropped.put(source, rows);
            }
            // Each row becomes the pair {reason, count}; the int reason is widened to long.
            rows.add(new long[]{cursor.getInt(1), cursor.getLong(2)});
        }
        // The rows go only into the map; the result is a fresh ClientMetrics.
        return new ClientMetrics();
    }

    @Override
    public final void onSuccess(Object rollouts) {
    }
}

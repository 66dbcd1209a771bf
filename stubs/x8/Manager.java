package x8;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import scheduling.WorkScheduler;

import transport.SyncItem;

// Stands in for datatransport's JobInfoScheduler: plans an upload for a transport context. No job
// service runs here, so the plan (the latest attempt number per context) is only recorded.
public final class Manager implements WorkScheduler {
    public final Store store;
    public final Config config;
    public final Context context;
    public final Map<SyncItem, Integer> scheduled = new LinkedHashMap<>();

    public Manager(Store store, Config config, Context context) {
        this.store = store;
        this.config = config;
        this.context = context;
    }

    @Override
    public synchronized void schedule(SyncItem item, int attempt, boolean force) {
        if (force || !scheduled.containsKey(item)) {
            scheduled.put(item, attempt);
        }
    }
}

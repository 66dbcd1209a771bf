package scheduling;

import transport.SyncItem;

// Stands in for datatransport's WorkScheduler: plans the upload of a transport context's events.
public interface WorkScheduler {
    void schedule(SyncItem item, int attempt, boolean force);
}

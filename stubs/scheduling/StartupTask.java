package scheduling;

import store.EventStore;

// Stands in for datatransport's WorkInitializer: the event store and the scheduler it re-plans every
// stored context with.
public final class StartupTask {
    public final EventStore store;
    public final WorkScheduler scheduler;

    public StartupTask(EventStore store, WorkScheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}

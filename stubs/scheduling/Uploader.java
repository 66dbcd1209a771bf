package scheduling;

import store.EventStore;

// Stands in for datatransport's Uploader: the event store it uploads from.
public final class Uploader {
    public final EventStore eventStore;

    public Uploader(EventStore eventStore) {
        this.eventStore = eventStore;
    }
}

package store;

// Stands in for datatransport's EventStoreConfig: how long events are kept.
public final class EventStoreConfig {
    public final long maxAgeMillis;

    public EventStoreConfig(long maxAgeMillis) {
        this.maxAgeMillis = maxAgeMillis;
    }
}

package store;

// Stands in for datatransport's event metadata entry: one key and its value.
public final class EventMetadata {
    public final String key;
    public final String value;

    public EventMetadata(String key, String value) {
        this.key = key;
        this.value = value;
    }
}

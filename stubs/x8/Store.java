package x8;

// Stands in for datatransport's EventStore interface, which store.EventStore implements.
public interface Store {
}

package c5;

// Stands in for datatransport's monotonic clock as the creation-context factory is handed it.
public interface d_2 extends clock.Clock {
}

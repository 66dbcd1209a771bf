package clock;

// Stands in for datatransport's Clock: the time now, in milliseconds.
public interface Clock {
    long now();
}

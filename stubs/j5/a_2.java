package j5;

// Stands in for datatransport's Clock as its scheduling config is handed it (the same clock as
// clock.Clock).
public interface a_2 extends clock.Clock {
}

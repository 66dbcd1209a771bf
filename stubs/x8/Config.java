package x8;

// Stands in for datatransport's SchedulerConfig: when the uploads of each priority run (g5.b_2 is the
// value the code builds).
public abstract class Config {
}

package g5;

// Stands in for datatransport's SchedulerConfig.Flag: a condition an upload waits for.
public enum e_2 {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}

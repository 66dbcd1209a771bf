package metrics;

// Stands in for datatransport's ClientMetrics (the dropped-event report sent with uploads).
public final class ClientMetrics {
    public static final int initFlag = 0;
}

package b5;

import com.google.android.datatransport.Priority;

import transport.SyncItem;

// Stands in for datatransport's TransportContext value: backend name, extras and priority.
public final class DeliveryContext extends SyncItem {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public DeliveryContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}

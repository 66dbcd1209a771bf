package b5;

import transport.SyncItem;

import y4.PriorityLevel;

// Stands in for datatransport's TransportContext value: backend name, extras and priority.
public final class DeliveryContext extends SyncItem {
    public final String backendName;
    public final byte[] extras;
    public final PriorityLevel priority;

    public DeliveryContext(String backendName, byte[] extras, PriorityLevel priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}

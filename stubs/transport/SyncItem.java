package transport;

// Stands in for datatransport's TransportContext (b5.DeliveryContext is the value the code builds):
// the backend an event goes to, its extras and priority.
public abstract class SyncItem {
}

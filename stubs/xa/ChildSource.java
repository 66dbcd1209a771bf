package xa;

// Stands in for the Realtime Database's NodeFilter.CompleteChildSource: the nearest child after an
// entry in an order.
public interface ChildSource {
    za.NamedEntry findNearestElement(za.NodeOrder order, za.NamedEntry entry, boolean reverse);
}

package guard;

// Stands in for datatransport's SynchronizationGuard.CriticalSection: work run under the store's guard.
public interface CriticalSection {
    Object execute();
}

package deferred;

// Stands in for Firebase's Deferred.DeferredHandler: told when a deferred component becomes available.
public interface DeferredHandler {
    void onAvailable(ComponentProvider provider);
}

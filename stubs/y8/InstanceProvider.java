package y8;

// Stands in for a datatransport generated provider (the scheduler's): provideContext() hands out its
// instance.
public interface InstanceProvider {
    Object provideContext();
}

package x8;

// Stands in for datatransport's application-context provider: module holds the context.
public final class ContextProvider {
    public final ContextModule module;

    public ContextProvider(ContextModule module) {
        this.module = module;
    }
}

package x8;

// Stands in for datatransport's application-context module holder: a holds the context.
public final class f_2 {
    public final ContextModule a;

    public f_2(ContextModule module) {
        this.a = module;
    }
}

package x8;

import android.content.Context;

// Stands in for datatransport's MetadataBackendRegistry: the application context and the
// creation-context factory its backends are built with.
public final class k_2 {
    public final Context context;
    public final l_2 factory;

    public k_2(Context context, l_2 factory) {
        this.context = context;
        this.factory = factory;
    }
}

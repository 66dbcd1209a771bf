package x8;

import android.content.Context;

// Stands in for datatransport's application-context module: the context, read as a or as context.
public final class ContextModule {
    public final Context a;
    public final Context context;

    public ContextModule(Context context) {
        this.a = context;
        this.context = context;
    }
}

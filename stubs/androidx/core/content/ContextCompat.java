package androidx.core.content;

import android.content.Context;

// Stands in for ContextCompat.getColor: a colour resource in the context's theme.
public final class ContextCompat {

    private ContextCompat() {
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}

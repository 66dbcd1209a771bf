package i0;

import android.content.Context;

// Stands in for an API-24 outline (R8) of a locale check: whether the context's configuration holds
// at least one locale.
public final class p_2 {

    private p_2() {
    }

    public static boolean a(Context context) {
        return !context.getResources().getConfiguration().getLocales().isEmpty();
    }
}

// Stands in for AppCompat's ResourcesFlusher cache step (obfuscated name): a clears the themed
// resource cache's entries.
package app.core;

import android.util.LongSparseArray;

public final class b1_2 {
    public static void a(LongSparseArray entries) {
        entries.clear();
    }
}

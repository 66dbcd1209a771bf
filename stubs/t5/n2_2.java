package t5;

import android.content.Context;

import java.util.ArrayList;

import l5.u_2;

// Stands in for Google Mobile Ads' MobileAds singleton (obfuscated t5.n2): b guards c (initializing)
// and d (initialized), f queues the initialization listeners, e guards the settings manager g, i is
// the request configuration.
public class n2_2 {
    private static n2_2 instance;
    public final Object b = new Object();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public final ArrayList f = new ArrayList();
    public Object g;
    public Object i = new u_2();

    public static synchronized n2_2 j() {
        if (instance == null) {
            instance = new n2_2();
        }
        return instance;
    }

    // The initialization status: whether initialization has finished.
    public boolean i() {
        synchronized (b) {
            return d;
        }
    }

    // Makes the settings manager once.
    public void h(Context context) {
        if (g == null) {
            g = new d1_2();
        }
    }

    // Initializes on the calling thread.
    public void l(Context context) {
        ((d1_2) g).initialize();
    }
}

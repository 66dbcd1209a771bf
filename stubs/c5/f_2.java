package c5;

import android.content.Context;

// Stands in for datatransport's CreationContextFactory: the application context and the clock the
// backends' creation contexts are made with.
public final class f_2 implements x8.l_2 {
    public final Context context;
    public final d_2 clock;

    public f_2(Context context, d_2 clock) {
        this.context = context;
        this.clock = clock;
    }
}

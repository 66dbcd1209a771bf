package c5;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

// Stands in for datatransport's CreationContextFactory: the application context and the clock the
// backends' creation contexts are made with.
public final class f_2 implements x8.l_2 {
    public final Context context;
    public final Clock clock;

    public f_2(Context context, Clock clock) {
        this.context = context;
        this.clock = clock;
    }
}

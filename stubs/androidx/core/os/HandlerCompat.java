package androidx.core.os;

import android.os.Handler;
import android.os.Looper;

// Stands in for HandlerCompat.createAsync: a handler whose messages are not held back by sync barriers.
public final class HandlerCompat {

    private HandlerCompat() {
    }

    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}

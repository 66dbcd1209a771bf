/*
 * Static helpers that register a ChangeReceiver with the exported receiver flag, so other apps can
 * deliver broadcasts to it, and that turn on unbuffered-I/O detection in a StrictMode thread
 * policy builder.
 */
package app.listeners;

import android.content.Context;
import android.content.IntentFilter;
import android.os.StrictMode;

import app.core.ChangeReceiver;

public abstract class CompatUtils {
    public static void warmUp() {
    }

    public static void registerReceiverCompat(Context context, ChangeReceiver receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
    }

    public static void enableUnbufferedIo(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

}

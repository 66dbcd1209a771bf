/*
 * Checks two CompatUtils helpers. registerReceiverCompat registers a receiver so that it hears
 * only broadcasts matching its filter. enableUnbufferedIo adds unbuffered-I/O detection to a
 * StrictMode thread-policy builder in place.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.StrictMode;

import app.core.ChangeReceiver;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CompatUtilsTest {

    @Test
    public void registeredReceiverHearsItsBroadcasts() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> heard = new ArrayList<>();
        ChangeReceiver receiver = new ChangeReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                heard.add(intent.getAction());
            }
        };
        CompatUtils.registerReceiverCompat(context, receiver, new IntentFilter("apps.healthcare.dalnolor.CHANGED"));
        context.sendBroadcast(new Intent("apps.healthcare.dalnolor.CHANGED"));
        context.sendBroadcast(new Intent("apps.healthcare.dalnolor.OTHER"));
        // Broadcasts are delivered on the main looper, so it is idled before reading what was
        // heard. The OTHER action does not match the filter and never reaches the receiver.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("apps.healthcare.dalnolor.CHANGED"), heard);
    }

    @Test
    public void unbufferedIoDetectionIsAddedToThePolicy() {
        StrictMode.ThreadPolicy.Builder builder = new StrictMode.ThreadPolicy.Builder();
        CompatUtils.enableUnbufferedIo(builder);
        // Policies are compared through their toString output. The second check makes sure the
        // first did not pass merely because a default policy prints the same string.
        assertEquals(new StrictMode.ThreadPolicy.Builder().detectUnbufferedIo().build().toString(), builder.build().toString());
        assertNotEquals(new StrictMode.ThreadPolicy.Builder().build().toString(), builder.build().toString());
    }
}

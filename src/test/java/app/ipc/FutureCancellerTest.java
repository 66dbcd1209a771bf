/*
 * FutureCanceller is added as a completion listener to a request's task; when the task finishes,
 * successfully or not, it removes the request from RequestRegistry by key and cancels that
 * request's scheduled timeout. pending() wires the three parts in order: registry entry, a 30 s
 * ResponseTimeoutTask on a single-thread timer, then the listener. Listener work is only seen
 * after the main looper is idled, so every test idles it before checking.
 */
package app.ipc;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FutureCancellerTest {
    /**
     * Shut down after each test so leftover timeout tasks never run.
     */
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
    private final RequestRegistry registry = new RequestRegistry();

    @After
    public void stopTimer() {
        timer.shutdownNow();
    }

    private ScheduledFuture<?> pending(String key, TaskCompletionSource source) {
        registry.requests.put(key, source);
        // Thirty seconds is far longer than any test, so a timeout never fires on its own here.
        ScheduledFuture<?> timeout = timer.schedule(new ResponseTimeoutTask(0, source), 30, TimeUnit.SECONDS);
        // Added after the registry entry exists, so the listener has an entry to remove.
        source.getTask().addOnCompleteListener(new FutureCanceller(registry, key, timeout));
        return timeout;
    }

    @Test
    public void aReplyDropsTheRequestAndStopsItsTimeout() {
        TaskCompletionSource first = new TaskCompletionSource();
        TaskCompletionSource second = new TaskCompletionSource();
        ScheduledFuture<?> firstTimeout = pending("1", first);
        ScheduledFuture<?> secondTimeout = pending("2", second);

        first.trySetResult("reply");
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(registry.requests.containsKey("1"));
        assertTrue(firstTimeout.isCancelled());
        // Completing one request must leave its neighbour and that neighbour's timeout alone.
        assertTrue(registry.requests.containsKey("2"));
        assertFalse(secondTimeout.isCancelled());
    }

    @Test
    public void aFailedRequestIsDroppedToo() {
        TaskCompletionSource source = new TaskCompletionSource();
        ScheduledFuture<?> timeout = pending("7", source);

        source.trySetException(new IllegalStateException("service gone"));
        // Before the looper runs, the entry is still present, showing removal happens in the
        // listener, not in trySetException.
        assertTrue(registry.requests.containsKey("7"));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(registry.requests.containsKey("7"));
        assertTrue(timeout.isCancelled());
    }

    @Test
    public void aRequestAlreadyAnsweredIsDroppedWhenTheHookIsAdded() {
        TaskCompletionSource source = new TaskCompletionSource();
        // The task is already complete before the listener is added; the listener must still run
        // and clean up.
        source.trySetResult("early");
        ScheduledFuture<?> timeout = pending("3", source);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(registry.requests.containsKey("3"));
        assertTrue(timeout.isCancelled());
    }
}

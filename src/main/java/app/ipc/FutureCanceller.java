/*
 * Completion listener that runs on any outcome of a task. It drops its request key from the
 * registry's map while holding that map's lock, then cancels the scheduled future.
 */
package app.ipc;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

public final class FutureCanceller implements OnCompleteListener {
    public final RequestRegistry owner;
    public final String key;
    public final ScheduledFuture future;

    public FutureCanceller(RequestRegistry owner, String key, ScheduledFuture future) {
        this.owner = owner;
        this.key = key;
        this.future = future;
    }

    @Override
    public final void onComplete(Task task) {
        RequestRegistry registry = this.owner;
        String requestKey = this.key;
        Future pendingFuture = this.future;
        synchronized (registry.requests) {
            registry.requests.remove(requestKey);
        }
        // With false, a timeout task that is already running is not interrupted. It only stops one
        // that has not started yet.
        pendingFuture.cancel(false);
    }
}

package appcheck;

import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

// Stands in for Firebase App Check's DefaultTokenRefresher: runs a token refresh of its App Check
// after a delay; delaySeconds is the back-off of the last retry (-1 before any), future the pending
// run.
public class RefreshScheduler {
    public final DefaultFirebaseAppCheck appCheck;
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Firebase App Check refresh");
        thread.setDaemon(true);
        return thread;
    });
    public long delaySeconds = -1L;
    public ScheduledFuture<?> future;

    public RefreshScheduler(DefaultFirebaseAppCheck appCheck) {
        this.appCheck = appCheck;
    }

    public void scheduleIn(long delayMillis) {
        cancel();
        delaySeconds = -1L;
        future = executor.schedule(new RefreshRunnable(this, 0), Math.max(0L, delayMillis), TimeUnit.MILLISECONDS);
    }

    public void cancel() {
        if (future != null && !future.isDone()) {
            future.cancel(false);
        }
    }
}

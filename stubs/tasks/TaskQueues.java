// Stands in for ML Kit's MLTaskExecutor: the shared background queue that ML Kit work runs on.
package tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TaskQueues {
    public static final Executor shared = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "mlkit");
        thread.setDaemon(true);
        return thread;
    });
}

package reporting;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Stands in for Crashlytics' background workers: one executor for its common work.
public final class Workers {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Crashlytics common worker");
        thread.setDaemon(true);
        return thread;
    });
}

package appcheck;

// Stands in for Firebase App Check's scheduled refresh: asks the scheduler's App Check for a new
// token (kind 0 for a planned refresh, 1 for a retry after a failure).
public class RefreshRunnable implements Runnable {
    public final RefreshScheduler scheduler;
    public final int kind;

    public RefreshRunnable(RefreshScheduler scheduler, int kind) {
        this.scheduler = scheduler;
        this.kind = kind;
    }

    /**
     * Failures schedule no retry here, unlike Firebase.
     */
    @Override
    public void run() {
        scheduler.appCheck.tokenTask = scheduler.appCheck.fetchToken();
    }
}

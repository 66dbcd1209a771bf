// Stands in for androidx.work.PeriodicWorkRequest: which worker to run, after what first delay and
// how often (milliseconds).
package work;

import androidx.work.Worker;

public final class PeriodicRequest {
    public final Class<? extends Worker> workerClass;
    public final long initialDelayMillis;
    public final long intervalMillis;

    PeriodicRequest(Class<? extends Worker> workerClass, long initialDelayMillis, long intervalMillis) {
        this.workerClass = workerClass;
        this.initialDelayMillis = initialDelayMillis;
        this.intervalMillis = intervalMillis;
    }
}

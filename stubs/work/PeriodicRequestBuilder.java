// Stands in for androidx.work.PeriodicWorkRequest.Builder: a worker class and its repeat interval
// (at least 15 minutes, as WorkManager enforces), with an optional first delay.
package work;

import androidx.work.Worker;

import java.util.concurrent.TimeUnit;

public final class PeriodicRequestBuilder {
    static final long MIN_INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(15);

    final Class<? extends Worker> workerClass;
    final long intervalMillis;
    long initialDelayMillis;

    public PeriodicRequestBuilder(Class<? extends Worker> workerClass, long repeatInterval, TimeUnit unit) {
        this.workerClass = workerClass;
        this.intervalMillis = Math.max(unit.toMillis(repeatInterval), MIN_INTERVAL_MILLIS);
    }

    public PeriodicRequestBuilder setInitialDelay(long duration, TimeUnit unit) {
        initialDelayMillis = unit.toMillis(duration);
        return this;
    }

    public PeriodicRequest build() {
        return new PeriodicRequest(workerClass, initialDelayMillis, intervalMillis);
    }
}

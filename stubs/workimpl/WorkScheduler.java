// Stands in for androidx.work.WorkManager (WorkManagerImpl): keeps unique periodic work by name (work
// enqueued again under a name replaces the earlier one) and runs its worker on the main looper after
// the first delay, then every interval (whatever the run's result).
package workimpl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.HashMap;

import work.PeriodicRequest;

public final class WorkScheduler {
    static WorkScheduler instance;

    final Context appContext;
    final Handler handler = new Handler(Looper.getMainLooper());
    final HashMap<String, PeriodicRequest> unique = new HashMap<>();

    WorkScheduler(Context appContext) {
        this.appContext = appContext;
    }

    public static synchronized WorkScheduler getInstance(Context context) {
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            instance = new WorkScheduler(context.getApplicationContext());
        }
        return instance;
    }

    /** enqueueUniquePeriodicWork with the CANCEL_AND_REENQUEUE policy. */
    public void enqueueUniquePeriodic(String uniqueWorkName, PeriodicRequest request) {
        PeriodicRequest earlier = unique.put(uniqueWorkName, request);
        if (earlier != null) {
            handler.removeCallbacksAndMessages(earlier);
        }
        schedule(request, request.initialDelayMillis);
    }

    void schedule(PeriodicRequest request, long delayMillis) {
        handler.postAtTime(() -> {
            run(request);
            schedule(request, request.intervalMillis);
        }, request, SystemClock.uptimeMillis() + delayMillis);
    }

    void run(PeriodicRequest request) {
        try {
            Worker worker = request.workerClass.getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(appContext, new WorkerParameters());
            // doWork runs here on the main thread, unlike WorkManager, which runs a Worker on a
            // background executor.
            worker.doWork();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create worker " + request.workerClass.getName(), e);
        }
    }
}

// Stands in for androidx.work.Worker: a unit of background work; the scheduler makes one through its
// (Context, WorkerParameters) constructor for each run and calls doWork.
package androidx.work;

import android.content.Context;

public abstract class Worker {
    final Context appContext;

    public Worker(Context appContext, WorkerParameters params) {
        this.appContext = appContext.getApplicationContext();
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public abstract Result doWork();

    /** The outcome of one run. */
    public enum Result {
        SUCCESS, FAILURE, RETRY;

        public static Result success() {
            return SUCCESS;
        }

        public static Result failure() {
            return FAILURE;
        }

        public static Result retry() {
            return RETRY;
        }
    }
}

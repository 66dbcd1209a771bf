// Stands in for androidx.work.Worker: a unit of background work; the scheduler makes one through its
// (Context, WorkerParameters) constructor for each run and calls doWork.
package androidx.work;

import android.content.Context;

public abstract class Worker {
    /**
     * Both arguments are ignored.
     */
    public Worker(Context appContext, WorkerParameters params) {
    }

    public abstract Result doWork();

    /** The outcome of one run. */
    public enum Result {
        SUCCESS, FAILURE;

        public static Result success() {
            return SUCCESS;
        }

        public static Result failure() {
            return FAILURE;
        }
    }
}

/*
 * Makes done tasks or runs callables on executors; a null callable fails the task here, where Play
 * services throws.
 */
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

// Stands in for Play services' com.google.android.gms.tasks.Tasks: ready-made tasks and tasks run on
// an executor.
public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        Task<TResult> task = new Task<>();
        task.complete(result, null, false);
        return task;
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        Task<TResult> task = new Task<>();
        task.complete(null, e, false);
        return task;
    }

    public static <TResult> Task<TResult> call(Executor executor, Callable<TResult> callable) {
        Task<TResult> task = new Task<>();
        executor.execute(() -> {
            try {
                task.complete(callable.call(), null, false);
            } catch (CancellationException e) {
                task.complete(null, null, true);
            } catch (Exception e) {
                task.complete(null, e, false);
            }
        });
        return task;
    }
}

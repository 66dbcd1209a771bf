/*
 * Holds one outcome set by complete, which then runs the queued dispatches; listeners post to the
 * main looper unless an executor is given, and continueWithTask and onSuccessTask make a new task
 * that follow completes the same way as the task the continuation returns.
 */
package com.google.android.gms.tasks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

// Stands in for Play services' com.google.android.gms.tasks.Task: completes once (result, exception
// or cancelled); listeners run on the main looper unless an executor is given, also when added after
// completion; continuations chain new tasks.
public class Task<TResult> {
    private final Object lock = new Object();
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;

    Task() {
    }

    static Executor mainExecutor() {
        return new Handler(Looper.getMainLooper())::post;
    }

    // Completes the task once; false when it was already complete.
    boolean complete(TResult result, Exception exception, boolean canceled) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            this.canceled = canceled;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : toRun) {
            r.run();
        }
        return true;
    }

    // Hands the action to the executor once the task is complete (at once if it already is).
    private Runnable whenComplete(Executor executor, Runnable action) {
        Runnable dispatch = () -> executor.execute(action);
        synchronized (lock) {
            if (!complete) {
                pending.add(dispatch);
                return dispatch;
            }
        }
        dispatch.run();
        return dispatch;
    }

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                // Play services throws RuntimeExecutionException, a RuntimeException subclass,
                // here; this stub throws a plain RuntimeException wrapping the exception, so a
                // catch of that subclass never matches.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        synchronized (lock) {
            if (complete && exceptionType.isInstance(exception)) {
                throw exceptionType.cast(exception);
            }
        }
        return getResult();
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(mainExecutor(), listener);
    }

    public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        whenComplete(executor, () -> {
            if (isSuccessful()) {
                listener.onSuccess(result);
            }
        });
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        whenComplete(mainExecutor(), () -> {
            if (!isCanceled() && getException() != null) {
                listener.onFailure(getException());
            }
        });
        return this;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        whenComplete(mainExecutor(), () -> listener.onComplete(this));
        return this;
    }

    // The listener is dropped when the activity stops before the task completes.
    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        boolean[] dropped = {false};
        Runnable dispatch = whenComplete(mainExecutor(), () -> {
            if (!dropped[0]) {
                listener.onComplete(this);
            }
        });
        Application application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStopped(Activity a) {
                if (a == activity) {
                    dropped[0] = true;
                    synchronized (lock) {
                        pending.remove(dispatch);
                    }
                    application.unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle state) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
            }
        });
        return this;
    }

    public <R> Task<R> continueWithTask(Continuation<TResult, Task<R>> continuation) {
        return continueWithTask(mainExecutor(), continuation);
    }

    public <R> Task<R> continueWithTask(Executor executor, Continuation<TResult, Task<R>> continuation) {
        Task<R> next = new Task<>();
        whenComplete(executor, () -> {
            try {
                next.follow(continuation.then(this));
            } catch (CancellationException e) {
                next.complete(null, null, true);
            } catch (Exception e) {
                // A continuation that calls getResult on a failed task gets the plain
                // RuntimeException from getResult, so next fails with that wrapper; Play services
                // unwraps RuntimeExecutionException and fails the next task with its cause.
                next.complete(null, e, false);
            }
        });
        return next;
    }

    public <R> Task<R> onSuccessTask(SuccessContinuation<? super TResult, R> continuation) {
        return onSuccessTask(mainExecutor(), continuation);
    }

    public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<? super TResult, R> continuation) {
        Task<R> next = new Task<>();
        whenComplete(executor, () -> {
            if (isCanceled()) {
                next.complete(null, null, true);
            } else if (getException() != null) {
                next.complete(null, getException(), false);
            } else {
                try {
                    next.follow(continuation.then(result));
                } catch (CancellationException e) {
                    next.complete(null, null, true);
                } catch (Exception e) {
                    next.complete(null, e, false);
                }
            }
        });
        return next;
    }

    // Completes this task the way the given task completes.
    private void follow(Task<TResult> source) {
        if (source == null) {
            complete(null, new NullPointerException("Continuation returned null"), false);
            return;
        }
        source.whenComplete(Runnable::run, () -> complete(source.result, source.exception, source.canceled));
    }
}

package com.google.android.gms.tasks;

// Stands in for Play services' com.google.android.gms.tasks.Continuation.
public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}

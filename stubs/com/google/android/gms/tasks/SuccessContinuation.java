package com.google.android.gms.tasks;

// Stands in for Play services' com.google.android.gms.tasks.SuccessContinuation.
public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}

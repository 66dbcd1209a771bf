package com.google.android.gms.common.api.internal;

// Stands in for Play services' RemoteCall: a call made on a connected client that completes the given
// TaskCompletionSource.
public interface RemoteCall {
    /**
     * Unlike Play services, accept here takes untyped arguments and declares no RemoteException.
     */
    void accept(Object client, Object completion);
}

package com.google.android.gms.internal.cloudmessaging;

// Stands in for Play services cloud messaging's executor factory hook, called before the IPC client
// makes its thread pool; there is nothing to set up here.
public final class zze {
    public static void zza() {
    }
}

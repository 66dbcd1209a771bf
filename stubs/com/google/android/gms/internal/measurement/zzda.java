package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

// Stands in for Firebase Analytics' remote event interceptor: handed each logged event (origin, name,
// parameters, time).
public interface zzda {
    void zza(String origin, String name, Bundle params, long timestamp) throws RemoteException;
}

package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

// Stands in for an ads SDK binder interface (obfuscated zzbfu): zzb wraps a binder as its proxy
// (null for none).
public class zzbfu implements IInterface {
    private final IBinder remote;

    private zzbfu(IBinder remote) {
        this.remote = remote;
    }

    public static zzbfu zzb(IBinder binder) {
        // Unlike the ads SDK, this skips queryLocalInterface, so a same-process binder is wrapped
        // too.
        return binder == null ? null : new zzbfu(binder);
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}

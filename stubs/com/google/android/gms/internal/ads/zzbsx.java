package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

// Stands in for an ads SDK binder interface (obfuscated zzbsx): zzb wraps a binder as its proxy
// (null for none).
public class zzbsx implements IInterface {
    private final IBinder remote;

    private zzbsx(IBinder remote) {
        this.remote = remote;
    }

    public static zzbsx zzb(IBinder binder) {
        // Unlike the ads SDK, this skips queryLocalInterface, so a same-process binder is wrapped
        // too.
        return binder == null ? null : new zzbsx(binder);
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}

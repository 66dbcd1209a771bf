package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

// Stands in for the ads SDK's handler (obfuscated zzfps) on a given looper.
public class zzfps extends Handler {
    public zzfps(Looper looper) {
        super(looper);
    }
}

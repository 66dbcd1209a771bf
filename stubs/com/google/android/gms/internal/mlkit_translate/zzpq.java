// Stands in for ML Kit translate's logged inference metrics (obfuscated zzpq).
package com.google.android.gms.internal.mlkit_translate;

public final class zzpq {
    public final long latencyMs;
    public final boolean onDevice;
    public final zzqd errorCode;

    public zzpq(long latencyMs, boolean onDevice, zzqd errorCode) {
        this.latencyMs = latencyMs;
        this.onDevice = onDevice;
        this.errorCode = errorCode;
    }
}

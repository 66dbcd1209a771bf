// Stands in for ML Kit translate's inference-metrics builder (obfuscated zzpo).
package com.google.android.gms.internal.mlkit_translate;

public final class zzpo {
    private long latencyMs;
    private boolean onDevice;
    private zzqd errorCode;

    public zzpo zza(long latencyMs) {
        this.latencyMs = latencyMs;
        return this;
    }

    public zzpo zzc(boolean onDevice) {
        this.onDevice = onDevice;
        return this;
    }

    public zzpo zzb(zzqd errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public zzpq zzd() {
        return new zzpq(latencyMs, onDevice, errorCode);
    }
}

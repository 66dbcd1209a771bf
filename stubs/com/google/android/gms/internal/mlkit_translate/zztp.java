// Stands in for ML Kit translate's translate log event (obfuscated zztp).
package com.google.android.gms.internal.mlkit_translate;

public final class zztp {
    public zzus options;
    public zzpq metrics;
    public int sourceLength;
    public int resultLength;
    public Object downloadError;
    public Object translateError;

    public zztp zze(zzus options) {
        this.options = options;
        return this;
    }

    public zztp zzb(zzpq metrics) {
        this.metrics = metrics;
        return this;
    }

    public zztp zzc(int sourceLength) {
        this.sourceLength = sourceLength;
        return this;
    }

    public zztp zzf(int resultLength) {
        this.resultLength = resultLength;
        return this;
    }

    public zztp zzd(Object downloadError) {
        this.downloadError = downloadError;
        return this;
    }

    public zztp zzh(Object translateError) {
        this.translateError = translateError;
        return this;
    }
}

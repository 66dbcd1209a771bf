package com.google.android.gms.internal.ads;

// Stands in for the ads SDK's network error listener (obfuscated zzamk, Volley's ErrorListener).
public interface zzamk {
    void zza(zzamp error);
}

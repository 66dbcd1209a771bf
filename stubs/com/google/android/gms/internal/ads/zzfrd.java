package com.google.android.gms.internal.ads;

// Stands in for the ads overlay event listener (obfuscated zzfrd).
public interface zzfrd {
    void zza(zzfrc event);
}

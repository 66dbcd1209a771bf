package com.google.android.gms.internal.ads;

// Stands in for Google Mobile Ads' initialization flags (obfuscated zzbdz): zza initializes on a
// background thread, zzb on a second background executor; both off.
public class zzbdz {
    public static final zzbca zza = new zzbca(Boolean.FALSE);
    public static final zzbca zzb = new zzbca(Boolean.FALSE);
}

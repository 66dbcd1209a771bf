package com.google.android.gms.internal.ads;

import t5.j3_2;

// Stands in for the ads SDK's ad configuration (obfuscated zzfdn): zzd its request parcel, zzq
// whether it was a prefetch.
public class zzfdn {
    public j3_2 zzd;
    public boolean zzq;
}

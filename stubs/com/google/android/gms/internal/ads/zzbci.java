package com.google.android.gms.internal.ads;

import android.content.Context;

// Stands in for Google Mobile Ads' flag definitions and registry (obfuscated zzbci): the flags the app
// and its merged classes read, all off; zzb reads a flag's value.
public class zzbci {
    public static final zzbca zzkl = new zzbca(Boolean.FALSE);
    public static final zzbca zzkv = new zzbca(Boolean.FALSE);
    public static final zzbca zzgW = new zzbca(Boolean.FALSE);

    // Loads the flags for this context; with no flag server there is nothing to load.
    public static void zza(Context context) {
    }

    public Object zzb(zzbca flag) {
        return flag.zze();
    }
}

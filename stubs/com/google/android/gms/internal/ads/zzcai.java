package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

// Stands in for Google Mobile Ads' executors (obfuscated zzcai): zza for background work, zzb for
// background signals.
public class zzcai {
    public static final Executor zza = Executors.newSingleThreadExecutor();
    public static final Executor zzb = Executors.newSingleThreadExecutor();
}

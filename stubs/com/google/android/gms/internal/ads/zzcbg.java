package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

// Stands in for Google Mobile Ads' logging executor (obfuscated zzcbg).
public class zzcbg {
    public static final Executor zza = Executors.newSingleThreadExecutor();
}

package com.google.android.gms.internal.ads;

import android.util.Log;

// Stands in for Google Mobile Ads' logger (obfuscated zzcat): writes to the Android log under "Ads".
public class zzcat {
    public static void zze(String message) {
        Log.d("Ads", message);
    }

    public static void zzh(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void zzj(String message) {
        Log.w("Ads", message);
    }

    public static void zzk(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}

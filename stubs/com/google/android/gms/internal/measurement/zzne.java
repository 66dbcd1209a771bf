package com.google.android.gms.internal.measurement;

// Stands in for Firebase Analytics' feature flags. No flag configuration is fetched, so every flag the
// code reads is off (0 for the numeric one).
public final class zzne {
    public static boolean zzb() {
        return false;
    }

    public static boolean zze() {
        return false;
    }

    public static boolean zzm() {
        return false;
    }

    public static boolean zzn() {
        return false;
    }

    public static boolean zzq() {
        return false;
    }

    public static boolean zzs() {
        return false;
    }

    public static boolean zzw() {
        return false;
    }

    public static long zzac() {
        return 0L;
    }

    public static boolean zzaf() {
        return false;
    }

    public static boolean zzaj() {
        return false;
    }
}

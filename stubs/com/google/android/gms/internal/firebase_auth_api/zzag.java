package com.google.android.gms.internal.firebase_auth_api;

// Stands in for Firebase Auth's string helper: zzc says whether a string is null or empty.
public final class zzag {
    public static boolean zzc(String value) {
        return value == null || value.isEmpty();
    }
}

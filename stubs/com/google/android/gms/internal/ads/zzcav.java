package com.google.android.gms.internal.ads;

// Stands in for the ads SDK's binder-to-interface function (obfuscated zzcav).
public interface zzcav {
    Object zza(Object binder);
}

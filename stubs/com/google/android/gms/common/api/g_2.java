package com.google.android.gms.common.api;

// Stands in for Play services' Api.Client as asked by the availability check: whether it needs Google Play
// services and in which minimum version.
public interface g_2 {
    boolean requiresGooglePlayServices();

    int getMinApkVersion();
}

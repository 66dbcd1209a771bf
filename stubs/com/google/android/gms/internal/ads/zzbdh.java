package com.google.android.gms.internal.ads;

// Stands in for the ads SDK's custom-tab launch callback (obfuscated zzbdh): zza opens the tab.
public interface zzbdh {
    void zza();
}

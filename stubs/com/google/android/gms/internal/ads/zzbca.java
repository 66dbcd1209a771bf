package com.google.android.gms.internal.ads;

// Stands in for a Google Mobile Ads feature flag (obfuscated zzbca): the value it holds; the stand-in
// has no flag server, so a flag keeps its default.
public class zzbca {
    public final Object value;

    public zzbca(Object value) {
        this.value = value;
    }

    public Object zze() {
        return value;
    }
}

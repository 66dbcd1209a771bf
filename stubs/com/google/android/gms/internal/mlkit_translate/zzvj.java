// Stands in for ML Kit's named latency statistic (obfuscated zzvj); there is no statistics service, so a
// recorded latency is dropped.
package com.google.android.gms.internal.mlkit_translate;

public final class zzvj {
    public final String name;

    private zzvj(String name) {
        this.name = name;
    }

    public static zzvj zzd(String name) {
        return new zzvj(name);
    }

    public void zzb(long latencyMs) {
    }
}

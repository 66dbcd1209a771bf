// Stands in for ML Kit's per-feature logger (obfuscated zzwn): the feature it logs for.
package com.google.android.gms.internal.mlkit_translate;

public final class zzwn {
    public final String feature;

    zzwn(String feature) {
        this.feature = feature;
    }
}

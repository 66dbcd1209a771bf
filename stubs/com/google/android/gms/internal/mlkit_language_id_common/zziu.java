// Stands in for ML Kit's language-id options log builder (obfuscated zziu); the stand-in keeps nothing.
package com.google.android.gms.internal.mlkit_language_id_common;

public final class zziu {
    public zziu zzf(Object threshold) {
        return this;
    }

    public Object zzi() {
        return this;
    }
}

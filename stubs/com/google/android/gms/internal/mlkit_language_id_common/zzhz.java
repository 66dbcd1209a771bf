// Stands in for ML Kit's language-id log event builder (obfuscated zzhz); the stand-in keeps nothing.
package com.google.android.gms.internal.mlkit_language_id_common;

public final class zzhz {
    public zzhz zzc(boolean thickClient) {
        return this;
    }

    public zzhz zze(Object options) {
        return this;
    }
}

// Stands in for ML Kit's language-id log event (obfuscated zzll).
package com.google.android.gms.internal.mlkit_language_id_common;

public final class zzll {
    public static zzll zzg(zzhz event, int kind) {
        return new zzll();
    }
}

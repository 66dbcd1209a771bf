// Stands in for ML Kit translate's logged error codes (obfuscated zzqd).
package com.google.android.gms.internal.mlkit_translate;

public enum zzqd {
    NO_ERROR(0),
    UNKNOWN_ERROR(1);

    private final int code;

    zzqd(int code) {
        this.code = code;
    }

    public int zza() {
        return code;
    }
}

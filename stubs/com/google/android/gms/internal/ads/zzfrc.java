package com.google.android.gms.internal.ads;

// Stands in for an ads overlay event (obfuscated zzfrc): zza is its code, zzb the overlay id it
// carries (may be empty).
public class zzfrc {
    private final int code;
    private final String overlayId;

    public zzfrc(int code, String overlayId) {
        this.code = code;
        this.overlayId = overlayId;
    }

    public int zza() {
        return code;
    }

    public String zzb() {
        return overlayId;
    }
}

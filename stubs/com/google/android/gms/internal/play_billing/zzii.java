package com.google.android.gms.internal.play_billing;

// Stands in for Play Billing's logged failure message (obfuscated zzii): the response code, debug
// message and error type of a failed call; zzv starts building one.
public class zzii {
    public final int responseCode;
    public final String debugMessage;
    public final int errorType;

    public zzii(int responseCode, String debugMessage, int errorType) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
        this.errorType = errorType;
    }

    public static zzie zzv() {
        return new zzie();
    }
}

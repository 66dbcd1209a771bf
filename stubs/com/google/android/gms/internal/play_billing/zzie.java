package com.google.android.gms.internal.play_billing;

// Stands in for the builder of Play Billing's logged failure message (obfuscated zzie): zzk the
// response code, zzj the debug message, zzl the error type.
public class zzie {
    private int responseCode;
    private String debugMessage;
    private int errorType;

    public zzie zzk(int responseCode) {
        this.responseCode = responseCode;
        return this;
    }

    public zzie zzj(String debugMessage) {
        this.debugMessage = debugMessage;
        return this;
    }

    public zzie zzl(int errorType) {
        this.errorType = errorType;
        return this;
    }

    public zzii zzc() {
        return new zzii(responseCode, debugMessage, errorType);
    }
}

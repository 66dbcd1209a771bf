package com.google.android.gms.internal.play_billing;

// Stands in for Play Billing's logged API-failure entry (obfuscated zzhy): the failure and the
// operation it happened in; zzv starts building one.
public class zzhy {
    public final zzii failure;
    public final int operationType;

    public zzhy(zzii failure, int operationType) {
        this.failure = failure;
        this.operationType = operationType;
    }

    public static zzhx zzv() {
        return new zzhx();
    }

    @Override
    public String toString() {
        return "operation " + operationType + ": response " + failure.responseCode + " (" + failure.debugMessage
                + "), error type " + failure.errorType;
    }
}

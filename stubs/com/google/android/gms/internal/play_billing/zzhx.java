package com.google.android.gms.internal.play_billing;

// Stands in for the builder of Play Billing's logged API-failure entry (obfuscated zzhx): zzi the
// failure, zzk the operation type; zzc builds it.
public class zzhx {
    private zzii failure;
    private int operationType;

    public zzhx zzi(zzie failure) {
        this.failure = failure.zzc();
        return this;
    }

    public zzhx zzk(int operationType) {
        this.operationType = operationType;
        return this;
    }

    public Object zzc() {
        return new zzhy(failure, operationType);
    }
}

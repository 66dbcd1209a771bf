package com.google.android.gms.internal.play_billing;

// Stands in for the builder of Play Billing's logged event entry (obfuscated zzib): zzj the event
// type; zzc builds it.
public class zzib {
    private int eventType;

    public zzib zzj(int eventType) {
        this.eventType = eventType;
        return this;
    }

    public Object zzc() {
        return new zzic(eventType);
    }
}

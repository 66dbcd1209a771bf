package com.google.android.gms.internal.play_billing;

// Stands in for Play Billing's logged event entry (obfuscated zzic): the event type; zzv starts
// building one.
public class zzic {
    public final int eventType;

    public zzic(int eventType) {
        this.eventType = eventType;
    }

    public static zzib zzv() {
        return new zzib();
    }
}

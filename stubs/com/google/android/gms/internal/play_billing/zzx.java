package com.google.android.gms.internal.play_billing;

// Stands in for Play Billing's internal precondition check (obfuscated zzx): zzc refuses null with the
// given message.
public class zzx {
    public static Object zzc(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}

package com.google.android.gms.internal.ads;

// Stands in for the ads SDK's network error (obfuscated zzamp, Volley's VolleyError).
public class zzamp extends Exception {
    public zzamp(String message) {
        super(message);
    }
}

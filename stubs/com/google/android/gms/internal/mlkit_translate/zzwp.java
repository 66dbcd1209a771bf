// Stands in for ML Kit's stats logger (obfuscated zzwp); there is no statistics service, so events are dropped.
package com.google.android.gms.internal.mlkit_translate;

public final class zzwp {
    public void zzc(int eventId, int returnCode, long startMillis, long endMillis) {
    }
}

// Stands in for ML Kit's language-id event logger (obfuscated zzli): there is no log service, events are dropped.
package com.google.android.gms.internal.mlkit_language_id_common;

public final class zzli {
    public void zzc(zzll event, zzhy name) {
    }
}

// Stands in for ML Kit's language-id event names (obfuscated zzhy).
package com.google.android.gms.internal.mlkit_language_id_common;

public enum zzhy {
    ON_DEVICE_LANGUAGE_IDENTIFICATION_CREATE
}

// Stands in for ML Kit translate's logged event names (obfuscated zzqe).
package com.google.android.gms.internal.mlkit_translate;

public enum zzqe {
    ON_DEVICE_TRANSLATOR_TRANSLATE
}

// Stands in for ML Kit translate's logged translator options (obfuscated zzus): the two languages.
package com.google.android.gms.internal.mlkit_translate;

public final class zzus {
    public final String sourceLanguage;
    public final String targetLanguage;

    public zzus(String sourceLanguage, String targetLanguage) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }
}

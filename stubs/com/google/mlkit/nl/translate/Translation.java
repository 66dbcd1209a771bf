// Stands in for ML Kit's Translation entry point: getClient(TranslatorOptions) makes a translator.
package com.google.mlkit.nl.translate;

import app.translate.TranslatorOptions;

import com.google.mlkit.nl.translate.internal.TranslatorImpl;

public class Translation {
    public static TranslatorImpl getClient(TranslatorOptions options) {
        return new TranslatorImpl(options);
    }
}

// Stands in for ML Kit's Translation entry point under its obfuscated name; the entry point is Translators.
package hd;

import app.translate.TranslatorOptions;

import com.google.mlkit.nl.translate.internal.TranslatorImpl;

import translators.Translators;

public class i_2 extends Translators {
    public static TranslatorImpl p(TranslatorOptions options) {
        return getClient(options);
    }
}

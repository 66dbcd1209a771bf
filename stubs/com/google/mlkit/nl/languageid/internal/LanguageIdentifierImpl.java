// Stands in for ML Kit's LanguageIdentifierImpl: a client of the language-identification model holder.
package com.google.mlkit.nl.languageid.internal;

import com.google.android.gms.internal.mlkit_language_id_common.zzli;
import com.google.android.gms.tasks.CancellationTokenSource;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import ed.f_2;

public class LanguageIdentifierImpl {
    /** Whether the bundled (thick) model is used. */
    public final boolean p = true;
    public final AtomicReference<f_2> e;
    public final CancellationTokenSource f = new CancellationTokenSource();

    public LanguageIdentifierImpl(f_2 task, zzli logger, Executor executor) {
        this.e = new AtomicReference<>(task);
    }

    /** The options' confidence threshold as logged. */
    public static Object A0(Float threshold) {
        return threshold;
    }
}

// Stands in for ML Kit's TranslatorImpl. No translation model can be had, so this is a plain stand-in: the model
// counts as downloaded and a translation gives the text back as it was, on ML Kit's background queue; each
// translation is logged through TranslateCompletionListener, as ML Kit does.
package com.google.mlkit.nl.translate.internal;

import android.os.SystemClock;

import app.common.CodeEnum;
import app.common.TranslateCompletionListener;
import app.translate.TranslatorOptions;

import com.google.android.gms.internal.mlkit_translate.zzus;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import downloads.DownloadConditions;
import tasks.TaskQueues;

public class TranslatorImpl implements app.translate.ManagedResource {
    public final TranslatorOptions options;
    /** The translator's logger. */
    public final CodeEnum d;
    /** Completes once the translator is set up. */
    public final Task<Void> f = Tasks.forResult(null);

    public TranslatorImpl(TranslatorOptions options) {
        this.options = options;
        this.d = new CodeEnum(new zzus(options.sourceLang, options.targetLang));
    }

    public Task<Void> downloadModelIfNeeded(DownloadConditions conditions) {
        // The conditions are ignored and nothing downloads, so this never fails, unlike ML Kit.
        return Tasks.forResult(null);
    }

    /** translate(text). */
    public Task<String> p(String text) {
        long start = SystemClock.elapsedRealtime();
        Task<String> task = Tasks.call(TaskQueues.shared, () -> text);
        task.addOnCompleteListener(new TranslateCompletionListener(this, text, true, start));
        return task;
    }

    /** Nothing is held open by the stand-in. */
    @Override
    public void close() {
    }
}

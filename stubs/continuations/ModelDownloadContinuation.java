// Stands in for ML Kit's continuation that downloads a translator's model once the translator is set up.
package continuations;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.nl.translate.internal.TranslatorImpl;

import downloads.DownloadConditions;

public final class ModelDownloadContinuation implements Continuation<Void, Task<Void>> {
    public final TranslatorImpl translator;
    public final DownloadConditions conditions;

    public ModelDownloadContinuation(TranslatorImpl translator, DownloadConditions conditions) {
        this.translator = translator;
        this.conditions = conditions;
    }

    @Override
    public Task<Void> then(Task<Void> task) {
        return translator.downloadModelIfNeeded(conditions);
    }
}

// Stands in for ML Kit's language-identification model holder (obfuscated ed.f_2). The model is the served
// language detector com.optimaize.languagedetector with its built-in profiles, loaded on first use.
package ed;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.optimaize.langdetect.LanguageDetector;
import com.optimaize.langdetect.LanguageDetectorBuilder;
import com.optimaize.langdetect.ngram.NgramExtractors;
import com.optimaize.langdetect.profiles.LanguageProfileReader;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class f_2 {
    /** Options set by the caller before a client is made. */
    public dd.a_2 e;
    /** Clients using this holder. */
    public final AtomicInteger b = new AtomicInteger();
    /** True once the model is loaded. */
    public final AtomicBoolean c = new AtomicBoolean();
    public LanguageDetector detector;

    public synchronized void load() throws IOException {
        if (!c.get()) {
            detector = LanguageDetectorBuilder.create(NgramExtractors.standard())
                    .withProfiles(new LanguageProfileReader().readAllBuiltIn()).build();
            c.set(true);
        }
    }

    /** callAfterLoad: runs the callable on the executor. */
    public <T> Task<T> d(Executor executor, Callable<T> callable, CancellationToken token) {
        // Ignores the token and loads nothing, unlike ML Kit, which loads first and honours
        // cancellation.
        return Tasks.call(executor, callable);
    }
}

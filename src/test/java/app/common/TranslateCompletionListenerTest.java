/*
 * Checks that TranslateCompletionListener records one event per finished task, with the source
 * length, the result length and any error details. The success case runs a real task from
 * translator.p and waits for it through finish, which pumps the Robolectric main looper. The
 * failure cases call onComplete directly with a task that has already failed, so no looper work is
 * needed. Error details are expected only when a TranslationException or ModelDownloadException is
 * the cause of the thrown exception, and each one fills only its own field.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.translate.TranslatorOptions;

import com.google.android.gms.internal.mlkit_translate.zzqd;
import com.google.android.gms.internal.mlkit_translate.zztp;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.nl.translate.internal.TranslatorImpl;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.google.mlkit.nl.translate.Translation;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TranslateCompletionListenerTest {
    private final TranslatorImpl translator = Translation.getClient(new TranslatorOptions("es", "en", null));

    /** Runs the main looper until the task's own listeners (added before this one) have run. */
    private static void finish(Task<?> task) throws InterruptedException {
        AtomicBoolean done = new AtomicBoolean();
        // Completion listeners added without an executor run on the main thread, so this flag only
        // flips when the loop below idles the main looper.
        task.addOnCompleteListener(finished -> done.set(true));
        // Polls at most 500 times with 10 ms sleeps, about five seconds in all; on timeout it
        // returns quietly and the caller's assertions then fail.
        for (int i = 0; i < 500 && !done.get(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aFinishedTranslationIsLoggedWithItsLengths() throws Exception {
        Task<String> task = translator.p("hola amiga");
        finish(task);

        assertEquals(1, translator.d.events.size());
        zztp event = translator.d.events.get(0);
        assertSame(translator.d.logOptions, event.options);
        // "hola amiga" has 10 characters, counting the space.
        assertEquals(10, event.sourceLength);
        // Compared with the task's own result because the test does not fix the translated text.
        assertEquals(task.getResult().length(), event.resultLength);
        assertEquals(zzqd.NO_ERROR, event.metrics.errorCode);
        assertEquals(true, event.metrics.onDevice);
    }

    @Test
    public void aFailedTranslationLogsTheTranslationDetails() {
        TranslationException cause = new TranslationException("no model", "translate details");
        // The third argument is false here, and the test expects onDevice false on the logged
        // metrics.
        new TranslateCompletionListener(translator, "hola", false, 0L)
                .onComplete(Tasks.forException(new RuntimeException(cause)));

        zztp event = translator.d.events.get(0);
        assertEquals(-1, event.resultLength);
        assertEquals(zzqd.UNKNOWN_ERROR, event.metrics.errorCode);
        assertEquals(false, event.metrics.onDevice);
        assertEquals("translate details", event.translateError);
        assertNull(event.downloadError);
    }

    @Test
    public void aFailedDownloadLogsTheDownloadDetails() {
        ModelDownloadException cause = new ModelDownloadException("offline", "download details");
        // The cause is wrapped in a RuntimeException, so the listener has to look at the cause to
        // find the download details.
        new TranslateCompletionListener(translator, "hola", true, 0L)
                .onComplete(Tasks.forException(new RuntimeException(cause)));

        zztp event = translator.d.events.get(0);
        assertEquals("download details", event.downloadError);
        assertNull(event.translateError);
    }

    @Test
    public void aFailureWithoutKnownCauseLogsNoDetails() {
        new TranslateCompletionListener(translator, "hola", true, 0L)
                .onComplete(Tasks.forException(new IllegalStateException("closed")));

        zztp event = translator.d.events.get(0);
        assertEquals(zzqd.UNKNOWN_ERROR, event.metrics.errorCode);
        assertNull(event.downloadError);
        assertNull(event.translateError);
    }
}

/*
 * Drives MessengerIpcClient's flow-control methods against a UriRecord transport that holds the
 * streams and endpoint options whose flush is counted and can be made to throw. The tests call
 * writeFrame, setInitialWindowSize, updateStreamWindow and distributeWindow, then check each
 * stream's b, its queued size e.size and the flush count. The last two tests use another
 * constructor of the same class as a translation step for feed questions and answers.
 */
package app.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.emoji2.text.s;

import adapters.ContentAdapter;

import app.dalnolor.ui.PagedFeedFragment;
import app.translate.TranslatorOptions;

import apps.healthcare.dalnolor.models.Answer;
import apps.healthcare.dalnolor.models.Question;

import buffer.Buffer;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.nl.translate.internal.TranslatorImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.EndpointOptions;
import net.UriRecord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessengerIpcClientFlowTest {
    private final UriRecord transport = new UriRecord();
    /**
     * An array so the anonymous options class can increment it.
     */
    private final int[] flushes = new int[1];
    /**
     * Set before a call to make the next flush throw.
     */
    private IOException flushFailure;
    private MessengerIpcClient controller;

    @Before
    public void setUp() {
        controller = new MessengerIpcClient(transport, new EndpointOptions() {
            @Override
            public void flush() throws IOException {
                flushes[0]++;
                if (flushFailure != null) {
                    throw flushFailure;
                }
            }
        });
    }

    private s stream(int window, long queued) {
        // Ids count up from 1 in creation order; the window is the third constructor argument.
        s stream = new s(controller, transport.streams.size() + 1, window, null);
        // Presets bytes already waiting on the stream.
        stream.e.size = queued;
        transport.streams.add(stream);
        return stream;
    }

    /**
     * Only the size matters to the code under test, so no bytes are filled in.
     */
    private static Buffer bytes(long size) {
        Buffer buffer = new Buffer();
        buffer.size = size;
        return buffer;
    }

    @Test
    public void aFrameGoesOutAtOnceOnlyWhenTheWindowCoversItAndNothingIsQueued() {
        s fits = stream(100, 0);
        // 40 bytes fit a window of 100, so b drops to 60, nothing is queued and no flush is made.
        controller.writeFrame(true, fits, bytes(40), false);
        assertEquals(60, fits.b);
        assertEquals(0, fits.e.size);
        assertFalse(fits.d);
        assertEquals(0, flushes[0]);

        // Window 100, payload 250: 100 now, 150 queued with the end flag kept.
        s partial = stream(100, 0);
        controller.writeFrame(true, partial, bytes(250), true);
        assertEquals(0, partial.b);
        assertEquals(150, partial.e.size);
        assertTrue(partial.d);
        // The last argument true asks for a flush, hence the count of 1 here and 0 after the first
        // call.
        assertEquals(1, flushes[0]);

        // Queued bytes ahead: nothing overtakes them, and a later write keeps the end flag.
        controller.writeFrame(false, partial, bytes(5), false);
        assertEquals(155, partial.e.size);
        assertTrue(partial.d);
    }

    @Test
    public void aFlushFailureReachesTheCallerUnchecked() {
        flushFailure = new IOException("socket closed");
        try {
            controller.writeFrame(false, stream(100, 0), bytes(10), true);
            fail();
        } catch (RuntimeException e) {
            // The IOException from flush is wrapped in a RuntimeException with it as the cause.
            assertSame(flushFailure, e.getCause());
        }
    }

    @Test
    public void theInitialWindowShiftsEveryStreamAndReportsOnlyGrowth() {
        s big = stream(65535, 0);
        s small = stream(10, 0);

        // The shift is 100000 − 65535 = 34465: big goes to 100000 and small to 10 + 34465 = 34475,
        // and growth answers true.
        assertTrue(controller.setInitialWindowSize(100000));
        assertEquals(100000, big.b);
        assertEquals(34475, small.b);

        // A shift down of 100000 takes big to 0 and small to −65525, so b may go negative;
        // shrinking answers false.
        assertFalse(controller.setInitialWindowSize(0));
        assertEquals(0, big.b);
        assertEquals(-65525, small.b);
    }

    @Test
    public void aStreamWindowUpdateSendsQueuedBytesAndFlushesOnlyWhenSomethingWent() {
        s waiting = stream(0, 50);
        // With window 0 and 50 queued, an update of 30 sends 30, leaves 20 queued and keeps b at
        // 0, with one flush.
        controller.updateStreamWindow(waiting, 30);
        assertEquals(20, waiting.e.size);
        assertEquals(0, waiting.b);
        assertEquals(1, flushes[0]);

        s idle = stream(0, 0);
        // With nothing queued the 30 stays in b and no flush is made.
        controller.updateStreamWindow(idle, 30);
        assertEquals(30, idle.b);
        assertEquals(1, flushes[0]);
    }

    @Test
    public void aConnectionWindowIsSharedInRoundsUpToEachStreamsOwnWindow() {
        s narrow = stream(3, 100);
        s wide = stream(100, 100);
        ((s) controller.pending).b = 0;

        // 10 bytes for 2 streams: shares of 5, the narrow one takes 3, the wide one the other 7.
        controller.updateStreamWindow(null, 10);

        // The narrow stream sent 3 and the wide one 7, together using all 10, and both c values
        // end at 0.
        assertEquals(97, narrow.e.size);
        assertEquals(93, wide.e.size);
        assertEquals(0, narrow.c);
        assertEquals(0, wide.c);
        assertEquals(1, flushes[0]);
    }

    @Test
    public void equalSharesAreRoundedUpSoTheLastStreamMayGetLess() {
        s[] streams = {stream(100, 100), stream(100, 100), stream(100, 100)};
        ((s) controller.pending).b = 10;

        // 10 over three streams gives rounded-up shares of 4, so two streams take 4 and the last
        // gets the remaining 2.
        controller.distributeWindow();

        long sent = 0;
        for (s each : streams) {
            long taken = 100 - each.e.size;
            assertTrue(taken == 4 || taken == 2);
            sent += taken;
        }
        assertEquals(10, sent);
        assertEquals(1, flushes[0]);
    }

    @Test
    public void aFinishedStepTranslatesTheQuestionAndPutsItBackInTheFeed() throws Exception {
        PagedFeedFragment feed = new PagedFeedFragment();
        // The adapter shows the fragment's own question list, which the step writes back into.
        feed.adapter = new ContentAdapter(feed.questions, feed, (androidx.fragment.app.FragmentActivity) null);
        Question question = new Question();
        question.setQue("Is this normal?");
        // A placeholder at index 0; after the step it must be replaced by the translated question.
        feed.questions.add(new Question());
        TranslatorImpl translator = new TranslatorImpl(new TranslatorOptions("en", "de", null));
        MessengerIpcClient step = new MessengerIpcClient(feed, translator, question, 0, 3);

        // Translation finishes off the main thread, so the loop polls up to 200 times 10 ms,
        // idling the main looper each time.
        step.onSuccess(null);
        for (int i = 0; i < 200 && !question.isTranslated(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(question.isTranslated());
        assertEquals("Is this normal?", question.getTranslatedQuestion());
        // The same Question object must now sit at index 0, not a copy.
        assertSame(question, feed.questions.get(0));
    }

    @Test
    public void aFailedTranslationLeavesEachKindOfItemAsItWasAndLogsIt() {
        TranslatorImpl failing = new TranslatorImpl(new TranslatorOptions("es", "en", null)) {
            @Override
            public Task<String> p(String text) {
                // Every translation fails with this exception, whose message the third case
                // appends to its log line.
                return Tasks.forException(new IllegalStateException("no model"));
            }
        };
        Answer answer = new Answer();
        answer.setAns("Hola");
        Question question = new Question();
        question.setQue("¿Es normal?");

        // The last argument picks the kind of item and the log line written on failure: 1 here,
        // then 2 and 3 below.
        new MessengerIpcClient(null, failing, answer, 0, 1).translateNext();
        new MessengerIpcClient(null, failing, question, 0, 2).translateNext();
        new MessengerIpcClient(null, failing, question, 0, 3).translateNext();
        shadowOf(Looper.getMainLooper()).idle();

        // A failed translation must leave neither item marked as translated.
        assertFalse(answer.isTranslated());
        assertFalse(question.isTranslated());
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            logged.add(item.tag + ":" + item.msg);
        }
        // Each kind logs under its own tag and message, and only the third appends the exception
        // message.
        assertTrue(logged.containsAll(Arrays.asList("Rowan:Translation:failed",
                "Marlo:Translateion:failed", "Robin:Translateion:failedno model")));
    }
}

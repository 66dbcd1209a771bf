/*
 * Checks what ResponseTimeoutTask's run does to a request. Kind 0 fails a still-pending request
 * with an IOException whose message is "TIMEOUT", but leaves an already-answered request as it
 * was. Kind 1 completes the request successfully with a null result.
 */
package app.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResponseTimeoutTaskTest {
    @Test
    public void aTimeoutFailsAPendingRequestOnly() {
        TaskCompletionSource pending = new TaskCompletionSource();
        new ResponseTimeoutTask(0, pending).run();
        assertTrue(pending.getTask().getException() instanceof IOException);
        assertEquals("TIMEOUT", pending.getTask().getException().getMessage());

        TaskCompletionSource answered = new TaskCompletionSource();
        answered.setResult("reply");
        // A timeout that fires after the answer must not change the outcome. A
        // TaskCompletionSource keeps its first result, so "reply" stays.
        new ResponseTimeoutTask(0, answered).run();
        assertEquals("reply", answered.getTask().getResult());
    }

    @Test
    public void otherKindsCompleteTheRequestWithNoResult() {
        TaskCompletionSource pending = new TaskCompletionSource();
        new ResponseTimeoutTask(1, pending).run();
        assertTrue(pending.getTask().isSuccessful());
        assertNull(pending.getTask().getResult());
    }
}

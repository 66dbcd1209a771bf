/*
 * Checks two MessengerIpcClient rules: the looper thread is started on first use and reused
 * afterwards, and a negative initial window size is refused.
 */
package app.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IpcInternalsTest {

    @Test
    public void theLooperThreadStartsForTheFirstUserAndIsSharedByTheNext() {
        MessengerIpcClient provider = new MessengerIpcClient();

        // The first call starts a thread named "LooperProvider"; the second must return the same
        // Looper rather than start another.
        Looper first = provider.ensureLooper();
        try {
            assertEquals("LooperProvider", first.getThread().getName());
            assertSame(first, provider.ensureLooper());
        } finally {
            // quitSafely ends the looper thread so it does not outlive the test.
            first.quitSafely();
        }
    }

    @Test
    public void aNegativeInitialWindowSizeIsRejected() {
        assertThrows(IllegalArgumentException.class, () -> new MessengerIpcClient().setInitialWindowSize(-1));
    }
}

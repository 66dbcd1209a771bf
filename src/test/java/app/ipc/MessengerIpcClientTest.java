/*
 * Tests the process-wide MessengerIpcClient. getInstance returns one shared client bound to the
 * application, and request ids count up from one. Each enqueued request gets its own task. Under
 * Robolectric no service binds, so that task fails with an IOException, and a connection that
 * refuses a request is swapped for a new one.
 */
package app.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.android.gms.tasks.Task;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessengerIpcClientTest {
    @Before
    public void freshClient() {
        // Clearing the static singleton before each test gives every test a new client, so id
        // numbering restarts at 1 and no pending connection carries over from an earlier test.
        MessengerIpcClient.sInstance = null;
    }

    @Test
    public void theProcessHasOneClientThatNumbersRequestsFromOne() {
        Application app = RuntimeEnvironment.getApplication();
        MessengerIpcClient client = MessengerIpcClient.getInstance(app);
        assertSame(client, MessengerIpcClient.getInstance(app));
        assertSame(app, client.client);
        assertEquals(1, client.nextId());
        assertEquals(2, client.nextId());
    }

    @Test
    public void aRequestGetsItsOwnTaskAndFailsWhenNoServiceBinds() {
        MessengerIpcClient client = MessengerIpcClient.getInstance(RuntimeEnvironment.getApplication());
        FlagRecord request = new FlagRecord();
        Task task = client.enqueue(request);
        // The returned task is the one owned by the request's own completion source, not a
        // separate wrapper.
        assertSame(request.taskSource.getTask(), task);
        // With no service bound, the task has already failed by the time enqueue returns.
        assertTrue(task.getException() instanceof IOException);
    }

    @Test
    public void aConnectionThatRefusesARequestIsReplacedByANewOne() {
        MessengerIpcClient client = MessengerIpcClient.getInstance(RuntimeEnvironment.getApplication());
        client.enqueue(new FlagRecord());
        Object firstConnection = client.pending;

        FlagRecord second = new FlagRecord();
        Task task = client.enqueue(second);

        // The second enqueue finds the first connection no longer taking requests and installs a
        // new pending one. That one cannot bind either, so the returned task is already complete
        // with an IOException.
        assertNotSame(firstConnection, client.pending);
        assertTrue(task.isComplete());
        assertTrue(task.getException() instanceof IOException);
    }
}

// Stands in for Play services' MessengerIpcClient connection under the name the client uses. No Play
// services messaging service is on the device here, so a connection cannot bind: it takes the first
// request, fails it as the real one does when binding fails, and refuses further requests, so the
// client opens a new connection for the next one.
package app.ipc;

import java.io.IOException;

public class CompositeRecord {
    private boolean closed;

    /**
     * The client argument is ignored.
     */
    public CompositeRecord(MessengerIpcClient client) {
    }

    public synchronized boolean offer(FlagRecord request) {
        if (closed) {
            return false;
        }
        closed = true;
        request.taskSource.setException(new IOException("Unable to bind to service"));
        return true;
    }
}

// Stands in for Play services' MessengerIpcClient request under the name the client uses: the task
// that the service's reply completes.
package app.ipc;

import com.google.android.gms.tasks.TaskCompletionSource;

public class FlagRecord {
    public final TaskCompletionSource taskSource = new TaskCompletionSource();
}

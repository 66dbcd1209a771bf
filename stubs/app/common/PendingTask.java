// Stands in for ML Kit's pending model task: the completion source its task comes from.
package app.common;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingTask {
    public final TaskCompletionSource<Object> completionSource = new TaskCompletionSource<>();
}

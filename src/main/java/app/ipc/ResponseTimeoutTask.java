/*
 * Settles a task completion source when run. Kind 0 fails it with an IOException; any other kind
 * completes it with a null result.
 */
package app.ipc;

import android.util.Log;

import com.google.android.gms.common.internal.n_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;

public final class ResponseTimeoutTask implements Runnable {
	public final int kind;
	public final TaskCompletionSource taskSource;

	public ResponseTimeoutTask(int kind, TaskCompletionSource taskSource) {
		this.kind = kind;
		this.taskSource = taskSource;
	}

	@Override
	public final void run() {
		int kind = this.kind;
		TaskCompletionSource taskSource = this.taskSource;
		switch (kind) {
		case 0:
			// trySetException returns false if the task already finished, so the warning is logged
			// only when the timeout actually decided the outcome.
			if (taskSource.trySetException(new IOException("TIMEOUT"))) {
				Log.w("Rpc", "No response");
			}
			return;
		default:
			n_2 helper = app.common.Defaults.instance;
			taskSource.trySetResult(null);
			return;
		}
	}
}

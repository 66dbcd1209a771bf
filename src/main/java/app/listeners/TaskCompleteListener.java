/*
 * Completion handler for Play Services tasks, with two uses chosen by kind. Kind 0 runs after a
 * history record is deleted: it resets the history screen's paging state and reloads from the
 * start. Any other kind passes the task's outcome to a waiting re.g_2. An exception is wrapped by
 * re.w_2.t, a cancelled task goes to e(null), and otherwise the task's result is passed on.
 */
package app.listeners;

import apps.healthcare.dalnolor.HistoryActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompleteListener implements OnCompleteListener {

    public final Object owner;
    public final int kind;

    public TaskCompleteListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onComplete(Task task) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                HistoryActivity activity = ((HistoryDeleteDialogListener) owner).activity;
                // Resets paging to the start: the load time goes to 0, the list is emptied, the
                // adapter is told, and both paging flags are cleared. The record listeners are
                // then added again with true.
                activity.lastLoadTime = 0;
                activity.records.clear();
                activity.historyAdapter.d();
                activity.isLoading = Boolean.valueOf(false);
                activity.isLastPage = Boolean.valueOf(false);
                activity.addResultListeners(activity.recordsTask, true);
                return;
            default:
                Object resumeWith;
                re.g_2 cancellableContinuation;
                // An exception is checked first; only when there is none are cancellation and then
                // the result looked at.
                Exception exception = task.getException();
                if (exception == null) {
                    boolean isCanceled = task.isCanceled();
                    cancellableContinuation = (re.g_2) owner;
                    if (isCanceled) {
                        // A cancelled task returns here, so resumeWith is never called for it.
                        cancellableContinuation.e(null);
                        return;
                    }
                    resumeWith = task.getResult();
                } else {
                    cancellableContinuation = (re.g_2) owner;
                    resumeWith =
                            re.w_2.t(exception);
                }
                cancellableContinuation.resumeWith(resumeWith);
        }
    }
}

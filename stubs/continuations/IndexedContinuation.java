package continuations;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

// Stands in for Remote Config's continuations that end a step in a Task<Void> (kind 27 after the
// defaults are stored, 28 after a fetch): the result is dropped.
public class IndexedContinuation implements SuccessContinuation<Object, Void> {
    public final int kind;

    public IndexedContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public Task<Void> then(Object result) {
        return Tasks.forResult(null);
    }
}

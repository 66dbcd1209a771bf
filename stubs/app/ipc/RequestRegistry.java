package app.ipc;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Map;

// Stands in for cloud messaging's Rpc request bookkeeping: requests maps each pending request's key
// to the source its reply completes (guarded by the map itself).
public class RequestRegistry {
    public final Map<String, TaskCompletionSource> requests = new HashMap<>();
}

package configstore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

// Stands in for Remote Config's ConfigCacheClient: holds one template (defaults, fetched or
// activated) in memory.
public class ConfigCache {
    private ConfigSnapshot current;

    public synchronized Task<ConfigSnapshot> put(ConfigSnapshot snapshot) {
        current = snapshot;
        return Tasks.forResult(snapshot);
    }

    public synchronized Task<ConfigSnapshot> get() {
        return Tasks.forResult(current);
    }
}

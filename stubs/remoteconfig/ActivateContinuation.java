package remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import configstore.ConfigSnapshot;
import configstore.ConfigValueReader;

// Stands in for Remote Config's activate step after a fetch: a fetched template newer than the
// activated one becomes the activated one (true); otherwise nothing changes (false).
public class ActivateContinuation implements SuccessContinuation<Object, Boolean> {
    private final FirebaseRemoteConfig config;

    public ActivateContinuation(FirebaseRemoteConfig config) {
        this.config = config;
    }

    @Override
    public Task<Boolean> then(Object ignored) {
        ConfigSnapshot fetched = ConfigValueReader.readContainer(config.fetchHandler.fetchedCache);
        ConfigSnapshot active = ConfigValueReader.readContainer(config.valueReader.activatedCache);
        if (fetched == null || active != null && !fetched.fetchTime.after(active.fetchTime)) {
            return Tasks.forResult(false);
        }
        // The fetched cache is kept here; Remote Config clears it once activation succeeds.
        config.valueReader.activatedCache.put(fetched);
        return Tasks.forResult(true);
    }
}

package callables;

import androidx.emoji2.text.x_2;

import java.util.concurrent.Callable;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

// Stands in for Remote Config's setConfigSettingsAsync task (kind 8, the one the app makes): stores
// the settings' minimum fetch interval.
public class IndexedCallable implements Callable<Void> {
    private final Object config;
    private final Object settings;

    public IndexedCallable(int kind, Object config, Object settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        ((FirebaseRemoteConfig) config).fetchHandler.metadata.prefs.edit()
                .putLong("minimum_fetch_interval_in_seconds", ((x_2) settings).b).apply();
        return null;
    }
}

package configstore;

import android.content.SharedPreferences;

// Stands in for Remote Config's ConfigMetadataClient: the settings (minimum fetch interval) kept in
// SharedPreferences.
public class ConfigMetadata {
    public final SharedPreferences prefs;

    public ConfigMetadata(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}

package configstore;

import android.util.Log;

// Stands in for Remote Config's ConfigGetParameterHandler: reads a value from the activated template,
// else from the defaults.
public class ConfigValueReader {
    public final ConfigCache activatedCache;
    public final ConfigCache defaultsCache;

    public ConfigValueReader(ConfigCache activatedCache, ConfigCache defaultsCache) {
        this.activatedCache = activatedCache;
        this.defaultsCache = defaultsCache;
    }

    // The template the cache holds (null when none).
    public static ConfigSnapshot readContainer(ConfigCache cache) {
        return cache.get().getResult();
    }

    // Tells the listeners of activated values that key was read; the stand-in has no such listeners.
    public void reportValue(ConfigSnapshot configs, String key) {
    }

    public static void logMissing(String key, String type) {
        Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", type, key));
    }

    // "" when the key is in neither template.
    public String getString(String key) {
        ConfigSnapshot activated = readContainer(activatedCache);
        if (activated != null && activated.configs.has(key)) {
            reportValue(activated, key);
            return activated.configs.optString(key);
        }
        ConfigSnapshot defaults = readContainer(defaultsCache);
        if (defaults != null && defaults.configs.has(key)) {
            return defaults.configs.optString(key);
        }
        logMissing(key, "String");
        return "";
    }

    public String d(String key) {
        return getString(key);
    }
}

package com.google.firebase.remoteconfig;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import configstore.ConfigCache;
import configstore.ConfigFetcher;
import configstore.ConfigSnapshot;
import configstore.ConfigValueReader;

// Stands in for FirebaseRemoteConfig: values come from the activated template, else from the
// defaults the app sets; fetches reach a stand-in server that holds no values (see
// fetch.FetchContinuation), so the defaults stay in force. Work runs on the main looper.
public class FirebaseRemoteConfig {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
    private static FirebaseRemoteConfig instance;

    public final Context context;
    public final Executor executor = new Handler(Looper.getMainLooper())::post;
    public final ConfigCache defaultsCache = new ConfigCache();
    public final ConfigFetcher fetchHandler;
    public final ConfigValueReader valueReader;
    public final config.ConfigTracker rollouts = new config.ConfigTracker(0);

    protected FirebaseRemoteConfig(Context context) {
        this.context = context;
        this.fetchHandler = new ConfigFetcher(context, executor);
        this.valueReader = new ConfigValueReader(new ConfigCache(), defaultsCache);
        rollouts.source = new fetch.RolloutsSource();
        rollouts.executor = executor;
    }

    // The instance of the default Firebase app.
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(com.google.firebase.FirebaseApp.getInstance().context);
        }
        return instance;
    }

    // An activated value that reads as a boolean wins, then a default one; false when neither does.
    public boolean getBoolean(String key) {
        for (ConfigCache cache : new ConfigCache[]{valueReader.activatedCache, defaultsCache}) {
            ConfigSnapshot configs = ConfigValueReader.readContainer(cache);
            String value = configs == null ? null : configs.configs.optString(key, null);
            if (value != null && (TRUE.matcher(value).matches() || FALSE.matcher(value).matches())) {
                if (cache == valueReader.activatedCache) {
                    valueReader.reportValue(configs, key);
                }
                return TRUE.matcher(value).matches();
            }
        }
        ConfigValueReader.logMissing(key, "Boolean");
        return false;
    }
}

package configstore;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

// Stands in for Remote Config's ConfigFetchHandler: the fetched template, the settings, the headers
// sent with a fetch and the executor fetches run on (the fetch itself is fetch.FetchContinuation).
public class ConfigFetcher {
    // seconds: 12 hours
    public static final long DEFAULT_MIN_FETCH_INTERVAL = 43200L;

    public final ConfigMetadata metadata;
    public final Map<String, String> customHeaders = new HashMap<>();
    public final ConfigCache fetchedCache = new ConfigCache();
    public final Executor executor;

    public ConfigFetcher(Context context, Executor executor) {
        this.metadata = new ConfigMetadata(context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE));
        this.executor = executor;
    }
}

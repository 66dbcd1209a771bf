package fetch;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Date;
import java.util.Map;

import configstore.ConfigFetcher;
import configstore.ConfigSnapshot;

// Stands in for Remote Config's fetch (fetchIfCacheExpiredAndNotThrottled): a template fetched within
// the minimum interval is kept; otherwise the stand-in server is asked, which holds no values and
// answers an empty template (whatever the headers ask), stored as the fetched one.
public class FetchContinuation implements Continuation<ConfigSnapshot, Task<ConfigSnapshot>> {
    private final ConfigFetcher fetcher;
    private final long minimumFetchIntervalSeconds;

    public FetchContinuation(ConfigFetcher fetcher, long minimumFetchIntervalSeconds, Map<String, String> headers) {
        this.fetcher = fetcher;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
    }

    @Override
    public Task<ConfigSnapshot> then(Task<ConfigSnapshot> cached) {
        long now = System.currentTimeMillis();
        ConfigSnapshot last = cached.isSuccessful() ? cached.getResult() : null;
        if (last != null && now < last.fetchTime.getTime() + minimumFetchIntervalSeconds * 1000L) {
            return Tasks.forResult(last);
        }
        try {
            ConfigSnapshot answer = new ConfigSnapshot(new JSONObject(), new Date(now), new JSONArray(), new JSONObject(), 0L, new JSONArray());
            return fetcher.fetchedCache.put(answer);
        } catch (org.json.JSONException e) {
            return Tasks.forException(e);
        }
    }
}

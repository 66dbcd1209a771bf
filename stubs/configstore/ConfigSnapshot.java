package configstore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

// Stands in for Remote Config's ConfigContainer: a template of values (configs) and the time it was
// fetched.
public class ConfigSnapshot {
    public static final Date EPOCH = new Date(0L);

    public final JSONObject configs;
    public final Date fetchTime;

    public ConfigSnapshot(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalizationMetadata,
            long templateVersion, JSONArray rolloutMetadata) throws JSONException {
        // Only configs and fetchTime are kept; the other arguments are dropped, unlike Remote
        // Config.
        this.configs = configs;
        this.fetchTime = fetchTime;
    }
}

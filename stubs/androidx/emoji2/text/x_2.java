package androidx.emoji2.text;

// Stands in for FirebaseRemoteConfigSettings and its Builder (one class): b is the minimum fetch
// interval in seconds.
public class x_2 {
    public long b = configstore.ConfigFetcher.DEFAULT_MIN_FETCH_INTERVAL;

    public x_2() {
    }

    public x_2(x_2 builder) {
        this.b = builder.b;
    }
}

package app.measurement;

import android.os.Bundle;

// Stands in for Firebase Analytics' EventInterceptor: handed each logged event (origin, name,
// parameters, time).
public interface z4_2 {
    void j(String origin, String name, Bundle params, long timestamp);
}

package ua;

import java.util.HashMap;
import java.util.Map;

// Stands in for the Realtime Database's ImmutableTree: x is the value at a path (null when none).
public class f_2 {
    public final Map<String, Object> values = new HashMap<>();

    public Object x(ra.f_2 path) {
        return values.get(path.toString());
    }
}

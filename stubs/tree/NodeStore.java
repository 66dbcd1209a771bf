package tree;

import java.util.HashMap;
import java.util.Map;

import com.google.firebase.database.core.Path;

// Stands in for the Realtime Database's tree of known values: the value stored at a path (null when
// none).
public class NodeStore {
    public final Map<String, Object> values = new HashMap<>();

    public Object lookup(Path path) {
        return values.get(path.toString());
    }
}

package lookup;

import java.util.HashMap;
import java.util.Map;

import com.google.firebase.database.core.Path;

// Stands in for the Realtime Database's server cache lookup: the node the server holds at a path
// (null when unknown).
public class Resolver {
    public final Map<String, Object> nodes = new HashMap<>();

    public Object resolve(Path path) {
        return nodes.get(path.toString());
    }
}

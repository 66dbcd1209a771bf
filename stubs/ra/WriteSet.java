package ra;

import java.util.LinkedHashMap;
import java.util.Map;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.snapshot.Node;

// Stands in for the Realtime Database's CompoundWrite: values written at paths (below
// the write tree's root), not yet confirmed by a server.
public class WriteSet {
    public final Map<Path, Object> writes = new LinkedHashMap<>();

    // The writes below path, with paths relative to it.
    public WriteSet childWrites(Path path) {
        WriteSet below = new WriteSet();
        for (Map.Entry<Path, Object> e : writes.entrySet()) {
            if (path.contains(e.getKey())) {
                below.writes.put(path.subPath(e.getKey()), e.getValue());
            }
        }
        return below;
    }

    // The node written as a whole at path (null when none).
    public Node completeNodeAt(Path path) {
        // Matches only a write at exactly this path; CompoundWrite also answers from a write above
        // it, taking its child.
        for (Map.Entry<Path, Object> e : writes.entrySet()) {
            if (e.getKey().segments.equals(path.segments)) {
                return new Node(e.getValue());
            }
        }
        return null;
    }

    // node with the writes laid over it.
    public Node applyTo(Node node) {
        Object value = node.getValue();
        for (Map.Entry<Path, Object> e : writes.entrySet()) {
            value = put(value, e.getKey(), 0, e.getValue());
        }
        return new Node(value);
    }

    private static Object put(Object at, Path path, int i, Object value) {
        if (i == path.segments.size()) {
            return value;
        }
        Map<String, Object> map = at instanceof Map ? new LinkedHashMap<>((Map<String, Object>) at) : new LinkedHashMap<>();
        map.put(path.segments.get(i), put(map.get(path.segments.get(i)), path, i + 1, value));
        return map;
    }
}

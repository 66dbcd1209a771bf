package tree;

import java.util.HashMap;
import java.util.Map;

import node.TreeNode;

// Stands in for the Realtime Database's tree of known values: the value stored at a path (null when
// none).
public class NodeStore {
    public final Map<String, Object> values = new HashMap<>();

    public Object lookup(TreeNode path) {
        return values.get(path.toString());
    }
}

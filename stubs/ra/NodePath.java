package ra;

import java.util.ArrayList;
import java.util.List;

// Stands in for the Realtime Database's Path under the name DataHolder uses; the path is
// node.TreeNode.
public class NodePath extends node.TreeNode {
    public static final f_2 ROOT = new f_2(new ArrayList<>());

    protected NodePath(List<String> segments) {
        super(segments);
    }
}

package ra;

import java.util.List;

// Stands in for the Realtime Database's Path under its obfuscated name; the path is node.TreeNode.
public class f_2 extends NodePath {
    public f_2(List<String> segments) {
        super(segments);
    }
}

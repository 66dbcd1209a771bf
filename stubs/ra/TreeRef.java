package ra;

// Stands in for the Realtime Database's WriteTreeRef: the write tree seen from a path.
public class TreeRef {
    public final NodePath path;
    public final QuadRecord tree;

    public TreeRef(NodePath path, QuadRecord tree) {
        this.path = path;
        this.tree = tree;
    }
}

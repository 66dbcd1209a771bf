package ra;

import com.google.firebase.database.core.Path;

// Stands in for the Realtime Database's WriteTreeRef: the write tree seen from a path.
public class TreeRef {
    public final Path path;
    public final QuadRecord tree;

    public TreeRef(Path path, QuadRecord tree) {
        this.path = path;
        this.tree = tree;
    }
}

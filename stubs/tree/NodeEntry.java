package tree;

import com.google.firebase.database.core.Path;

// Stands in for the Realtime Database's (path, node) pair collected while walking a tree.
public class NodeEntry {
    public final Path path;
    public final Object node;

    public NodeEntry(Path path, Object node) {
        this.path = path;
        this.node = node;
    }
}

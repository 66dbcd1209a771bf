package tree;

import com.google.firebase.database.core.Path;

// Stands in for the Realtime Database's ImmutableTree.TreeVisitor: called for each path of a tree
// with its value and the running result.
public interface NodeVisitor {
    Object visit(Path path, Object value, Object accumulated);
}

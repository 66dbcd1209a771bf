package tree;

import node.TreeNode;

// Stands in for the Realtime Database's (path, node) pair collected while walking a tree.
public class NodeEntry {
    public final TreeNode path;
    public final Object node;

    public NodeEntry(TreeNode path, Object node) {
        this.path = path;
        this.node = node;
    }
}

package za;

// Stands in for the Realtime Database's NamedNode: a child's key and node; za.q_2 is the same class
// under its obfuscated name.
public class NamedEntry {
    public final c_2 name;
    public final TreeNode node;

    protected NamedEntry(c_2 name, TreeNode node) {
        this.name = name;
        this.node = node;
    }
}

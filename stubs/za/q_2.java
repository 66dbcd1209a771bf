package za;

// Stands in for the Realtime Database's NamedNode under its obfuscated name; the entry is
// za.NamedEntry.
public class q_2 extends NamedEntry {
    public q_2(c_2 name, TreeNode node) {
        super(name, node);
    }
}

package za;

// Stands in for the Realtime Database's Node under its obfuscated name; the node is za.TreeNode.
public class t_2 extends TreeNode {
    public t_2(Object value) {
        super(value);
    }
}

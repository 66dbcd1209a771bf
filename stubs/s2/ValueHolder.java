package s2;

// Stands in for a holder of a target: a Realtime Database node (resolveNode) or, in the crash
// reporting role, a Context.
public class ValueHolder {
    public final Object target;

    public ValueHolder(Object target) {
        this.target = target;
    }

    public za.TreeNode resolveNode() {
        return target instanceof za.TreeNode ? (za.TreeNode) target : null;
    }
}

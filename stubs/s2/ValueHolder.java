package s2;

import com.google.firebase.database.snapshot.Node;

// Stands in for a holder of a target: a Realtime Database node (resolveNode) or, in the crash
// reporting role, a Context.
public class ValueHolder {
    public final Object target;

    public ValueHolder(Object target) {
        this.target = target;
    }

    public Node resolveNode() {
        return target instanceof Node ? (Node) target : null;
    }
}

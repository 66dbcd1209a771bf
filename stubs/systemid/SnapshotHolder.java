package systemid;

import database.SnapshotData;
import com.google.firebase.database.snapshot.IndexedNode;

// Stands in for the Realtime Database's DataSnapshot(reference, node): a is the reference, b the
// indexed node, snapshot its data; s2.l_2 is the same class under the name TaggedDispatcher uses.
public class SnapshotHolder {
    public final Object a;
    public final Object b;
    public final SnapshotData snapshot;

    public SnapshotHolder(Object reference, Object node, int kind) {
        this.a = reference;
        this.b = node;
        this.snapshot = new SnapshotData(((IndexedNode) node).a);
    }
}

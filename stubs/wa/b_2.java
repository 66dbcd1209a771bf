package wa;

import com.google.firebase.database.snapshot.ChildKey;
import com.google.firebase.database.snapshot.IndexedNode;


// Stands in for the Realtime Database's event Change: a the event kind, b the node, c the old node,
// d the child key.
public class b_2 {
    public final int a;
    public final IndexedNode b;
    public final IndexedNode c;
    public final ChildKey d;

    public b_2(int kind, IndexedNode node, ChildKey childKey, IndexedNode oldNode) {
        this.a = kind;
        this.b = node;
        this.d = childKey;
        this.c = oldNode;
    }
}

package wa;

import za.c_2;
import za.m_2;

// Stands in for the Realtime Database's event Change: a the event kind, b the node, c the old node,
// d the child key.
public class b_2 {
    public final int a;
    public final m_2 b;
    public final m_2 c;
    public final c_2 d;

    public b_2(int kind, m_2 node, c_2 childKey, m_2 oldNode) {
        this.a = kind;
        this.b = node;
        this.d = childKey;
        this.c = oldNode;
    }
}

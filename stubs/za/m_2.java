package za;

import oa.e_2;

// Stands in for the Realtime Database's IndexedNode: a the node, b its children sorted by the index
// c (d when not sorted yet); h sorts them.
public class m_2 {
    public static final e_2 d = new e_2();
    public final t_2 a;
    public e_2 b = d;
    public final l_2 c;

    public m_2(t_2 node) {
        this.a = node;
        this.c = n_2.a;
    }

    // ensureIndexed
    public void h() {
        if (b == d) {
            e_2 sorted = new e_2();
            for (NamedEntry child : a) {
                sorted.entries.put(child.name.toString(), new q_2(child.name, child.node));
            }
            b = sorted;
        }
    }
}

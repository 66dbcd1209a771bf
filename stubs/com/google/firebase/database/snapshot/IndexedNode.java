package com.google.firebase.database.snapshot;

import oa.e_2;

// Stands in for the Realtime Database's IndexedNode: a node, b its children sorted by its index
// (FALLBACK_INDEX when not sorted yet); h sorts them.
public class IndexedNode {
    public static final e_2 FALLBACK_INDEX = new e_2();
    public final Node node;
    public e_2 b = FALLBACK_INDEX;
    public final Index index;

    public IndexedNode(Node node) {
        this.node = node;
        this.index = PriorityIndex.getInstance();
    }

    // ensureIndexed
    public void h() {
        if (b == FALLBACK_INDEX) {
            e_2 sorted = new e_2();
            for (NamedNode child : node) {
                sorted.entries.put(child.name.toString(), new NamedNode(child.name, child.node));
            }
            b = sorted;
        }
    }
}

package com.google.firebase.database;

import database.SnapshotData;
import com.google.firebase.database.snapshot.IndexedNode;

// Stands in for the Realtime Database's DataSnapshot(reference, node): a is the reference, b the
// indexed node, snapshot its data.
public class DataSnapshot {
    public final Object a;
    public final Object b;
    public final SnapshotData snapshot;

    public DataSnapshot(Object reference, Object node, int kind) {
        this.a = reference;
        this.b = node;
        this.snapshot = new SnapshotData(((IndexedNode) node).a);
    }
}

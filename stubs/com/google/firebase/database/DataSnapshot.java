package com.google.firebase.database;

import com.google.firebase.database.snapshot.IndexedNode;

// Stands in for the Realtime Database's DataSnapshot: the reference it was read at and the indexed
// node holding its value.
public class DataSnapshot {
    public final DatabaseReference reference;
    public final IndexedNode node;

    public DataSnapshot(DatabaseReference reference, IndexedNode node, int kind) {
        this.reference = reference;
        this.node = node;
    }
}

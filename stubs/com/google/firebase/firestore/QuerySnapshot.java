/*
 * Wraps a page that is already built; getDocuments hands out a copy of that list.
 */
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

import querycore.SnapshotData;

// Stands in for Firestore's QuerySnapshot: the documents a query found.
public class QuerySnapshot {
    public final Query query;
    public final SnapshotData snapshot;
    public final FirebaseFirestore firestore;

    public QuerySnapshot(Query query, SnapshotData snapshot, FirebaseFirestore firestore) {
        this.query = query;
        this.snapshot = snapshot;
        this.firestore = firestore;
    }

    public List<?> getDocuments() {
        return new ArrayList<>(snapshot.documents);
    }

    public boolean isEmpty() {
        return snapshot.documents.isEmpty();
    }

    public int size() {
        return snapshot.documents.size();
    }
}

package app.db;

import com.google.firebase.firestore.FirebaseFirestore;

import querycore.SnapshotData;

// Stands in for Firestore's QuerySnapshot under the name ArticleFetchCallback uses;
// the snapshot itself is database.QuerySnapshot.
public class DbQuerySnapshot extends database.QuerySnapshot {
    protected DbQuerySnapshot(docs.QueryRef query, SnapshotData snapshot, FirebaseFirestore firestore) {
        super(query, snapshot, firestore);
    }
}

package db;

import com.google.firebase.firestore.FirebaseFirestore;

import querycore.SnapshotData;

// Stands in for Firestore's QuerySnapshot under the name HistoryLoadListener uses;
// the snapshot itself is database.QuerySnapshot.
public class QueryResult extends app.db.DbQuerySnapshot {
    protected QueryResult(docs.QueryRef query, SnapshotData snapshot, FirebaseFirestore firestore) {
        super(query, snapshot, firestore);
    }
}

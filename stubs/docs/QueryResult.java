package docs;

import com.google.firebase.firestore.FirebaseFirestore;

import querycore.SnapshotData;

// Stands in for Firestore's QuerySnapshot under the name the code merged into MultiCallback uses;
// the snapshot itself is database.QuerySnapshot.
public class QueryResult extends db.QueryResult {
    public QueryResult(docs.QueryRef query, SnapshotData snapshot, FirebaseFirestore firestore) {
        super(query, snapshot, firestore);
    }
}

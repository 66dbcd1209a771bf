package database;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.List;

import querycore.SnapshotData;

// Stands in for Firestore's QuerySnapshot: the documents a query found. The other names the code
// uses for it (app.db.DbQuerySnapshot, db.QueryResult, docs.QueryResult) extend this class.
public class QuerySnapshot {
    public final docs.QueryRef query;
    public final SnapshotData snapshot;
    public final FirebaseFirestore firestore;

    protected QuerySnapshot(docs.QueryRef query, SnapshotData snapshot, FirebaseFirestore firestore) {
        this.query = query;
        this.snapshot = snapshot;
        this.firestore = firestore;
    }

    public List<?> getDocuments() {
        return new ArrayList<>(snapshot.documents);
    }

    public List<?> documents() {
        return getDocuments();
    }

    public boolean isEmpty() {
        return snapshot.documents.isEmpty();
    }

    public int size() {
        return snapshot.documents.size();
    }
}

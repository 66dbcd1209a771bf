package store;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

// Stands in for Firestore's Query under the name MainActivity uses;
// the query itself is com.google.firebase.firestore.Query.
public class DataQuery extends Query {
    protected DataQuery(String path, FirebaseFirestore firestore) {
        super(path, firestore);
    }

    public DataQuery(Query query, FirebaseFirestore firestore) {
        super(query, firestore);
    }
}

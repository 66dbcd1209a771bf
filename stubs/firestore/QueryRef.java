package firestore;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

// Stands in for Firestore's Query under the name HistoryActivity uses;
// the query itself is com.google.firebase.firestore.Query.
public class QueryRef extends store.DataQuery {
    protected QueryRef(String path, FirebaseFirestore firestore) {
        super(path, firestore);
    }

    public QueryRef(Query query, FirebaseFirestore firestore) {
        super(query, firestore);
    }
}

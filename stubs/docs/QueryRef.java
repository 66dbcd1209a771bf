package docs;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

// Stands in for Firestore's Query under the name the query code merged into MultiCallback uses;
// the query itself is com.google.firebase.firestore.Query.
public class QueryRef extends firestore.QueryRef {
    protected QueryRef(String path, FirebaseFirestore firestore) {
        super(path, firestore);
    }

    public QueryRef(Query query, FirebaseFirestore firestore) {
        super(query, firestore);
    }
}

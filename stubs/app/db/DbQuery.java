package app.db;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

// Stands in for Firestore's Query under the name ArticleFetchCallback uses;
// the query itself is com.google.firebase.firestore.Query.
public class DbQuery extends jb.z_2 {
    protected DbQuery(String path, FirebaseFirestore firestore) {
        super(path, firestore);
    }

    public DbQuery(Query query, FirebaseFirestore firestore) {
        super(query, firestore);
    }
}

package jb;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

// Stands in for Firestore's Query under the name the activities use;
// the query itself is com.google.firebase.firestore.Query.
public class z_2 extends docs.QueryRef {
    protected z_2(String path, FirebaseFirestore firestore) {
        super(path, firestore);
    }

    public z_2(Query query, FirebaseFirestore firestore) {
        super(query, firestore);
    }
}

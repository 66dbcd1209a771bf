package app.db;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

// Stands in for Firestore's DocumentReference under the name MainActivityCallback uses; the
// reference itself is com.google.firebase.firestore.DocumentReference.
public class DbDocument extends DocumentReference {
    protected DbDocument(model.DocumentKey key, FirebaseFirestore firestore) {
        super(key, firestore);
    }
}

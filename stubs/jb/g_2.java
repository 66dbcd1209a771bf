package jb;

import com.google.firebase.firestore.FirebaseFirestore;

// Stands in for Firestore's DocumentReference(key, firestore) as the store and the value reader
// merged into MultiHolder make it; the reference itself is com.google.firebase.firestore.DocumentReference.
public class g_2 extends app.db.DbDocument {
    public g_2(ob.i_2 key, FirebaseFirestore firestore) {
        super(key, firestore);
    }
}

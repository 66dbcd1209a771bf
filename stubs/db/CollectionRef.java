package db;

import com.google.firebase.firestore.FirebaseFirestore;

// Stands in for Firestore's CollectionReference under the name HistoryLoadListener uses; the
// collection itself is jb.c_2.
public class CollectionRef extends jb.c_2 {
    public CollectionRef(String path, FirebaseFirestore firestore) {
        super(path, firestore);
    }
}

package app.db;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Map;

// Stands in for Firestore's DocumentSnapshot under the name ArticleFetchCallback and MainActivityCallback use;
// the snapshot itself is com.google.firebase.firestore.DocumentSnapshot.
public class DbSnapshot extends database.DocumentSnapshot {
    protected DbSnapshot(model.DocumentKey key, Map<String, Object> data, FirebaseFirestore firestore) {
        super(key, data, firestore);
    }
}

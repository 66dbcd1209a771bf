package docs;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Map;

// Stands in for Firestore's DocumentSnapshot under the name the code merged into MultiCallback uses;
// the snapshot itself is com.google.firebase.firestore.DocumentSnapshot.
public class DocSnapshot extends db.DocumentRecord {
    public DocSnapshot(model.DocumentKey key, Map<String, Object> data, FirebaseFirestore firestore) {
        super(key, data, firestore);
    }
}

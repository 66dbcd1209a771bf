package querycore;

import java.util.List;

import com.google.firebase.firestore.DocumentSnapshot;

// Stands in for Firestore's ViewSnapshot: the documents a query run found, in order.
public class SnapshotData {
    public final List<DocumentSnapshot> documents;

    public SnapshotData(List<DocumentSnapshot> documents) {
        this.documents = documents;
    }
}

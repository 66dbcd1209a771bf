package querycore;

import java.util.List;

import docs.DocSnapshot;

// Stands in for Firestore's ViewSnapshot: the documents a query run found, in order.
public class SnapshotData {
    public final List<DocSnapshot> documents;

    public SnapshotData(List<DocSnapshot> documents) {
        this.documents = documents;
    }
}

package change;

// Stands in for Firestore's DocumentViewChange.Type: a document left a target.
public enum ChangeType {
    REMOVED
}

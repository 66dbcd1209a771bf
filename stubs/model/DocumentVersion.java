package model;

// Stands in for Firestore's MutableDocument: a document (by key) as the remote side reports it.
public class DocumentVersion {
    public final DocumentKey key;

    public DocumentVersion(DocumentKey key) {
        this.key = key;
    }
}

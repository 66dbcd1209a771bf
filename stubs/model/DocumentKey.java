/*
 * Keys compare by their slash-joined path string, unlike Firestore, which compares paths segment
 * by segment.
 */
package model;

// Stands in for Firestore's DocumentKey: the path of a document.
public class DocumentKey implements Comparable<DocumentKey> {
    public final ob.o_2 a;

    protected DocumentKey(ob.o_2 path) {
        this.a = path;
    }

    // A document path, or a full resource name "projects/p/databases/d/documents/...".
    public static DocumentKey fromName(String name) {
        ob.o_2 path = ob.o_2.z(name);
        if (path.t() > 5 && path.j(0).equals("projects") && path.j(2).equals("databases")) {
            path = ob.o_2.z(name.split("/", 6)[5]);
        }
        if (path.t() % 2 != 0) {
            throw new IllegalArgumentException("Invalid document path: " + name);
        }
        return new DocumentKey(path);
    }

    @Override
    public int compareTo(DocumentKey other) {
        return a.toString().compareTo(other.a.toString());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DocumentKey && a.toString().equals(((DocumentKey) other).a.toString());
    }

    @Override
    public int hashCode() {
        return a.toString().hashCode();
    }

    @Override
    public String toString() {
        return a.toString();
    }
}

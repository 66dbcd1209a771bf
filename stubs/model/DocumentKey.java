package model;

// Stands in for Firestore's DocumentKey: the path of a document; ob.i_2 is the same class under its
// obfuscated name.
public class DocumentKey implements Comparable<DocumentKey> {
    public final ob.o_2 a;

    protected DocumentKey(ob.o_2 path) {
        this.a = path;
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

package store;

// Stands in for Firestore's FieldPath under the name MainActivity uses; the path itself is jb.l_2.
public class FieldRef extends jb.l_2 {
    protected FieldRef(String name) {
        super(name);
    }
}

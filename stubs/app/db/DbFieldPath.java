package app.db;

// Stands in for Firestore's FieldPath under the name ArticleFetchCallback uses; the path itself is
// jb.l_2.
public class DbFieldPath extends store.FieldRef {
    public DbFieldPath(String name) {
        super(name);
    }
}

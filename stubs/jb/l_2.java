package jb;

import app.db.DbFieldPath;

// Stands in for Firestore's FieldPath (a field name); store.FieldRef and app.db.DbFieldPath are the
// same class under the names the code uses.
public class l_2 {
    private final String name;

    protected l_2(String name) {
        this.name = name;
    }

    public static DbFieldPath a(String name) {
        return new DbFieldPath(name);
    }

    public static DbFieldPath of(String name) {
        return a(name);
    }

    @Override
    public String toString() {
        return name;
    }
}

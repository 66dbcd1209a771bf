package ob;

// Stands in for Firestore's DocumentKey under its obfuscated name; the key itself is
// model.DocumentKey.
public class i_2 extends model.DocumentKey {
    protected i_2(o_2 path) {
        super(path);
    }

    // fromName: a document path, or a full resource name "projects/p/databases/d/documents/...".
    public static i_2 c(String name) {
        o_2 path = o_2.z(name);
        if (path.t() > 5 && path.j(0).equals("projects") && path.j(2).equals("databases")) {
            path = o_2.z(name.split("/", 6)[5]);
        }
        if (path.t() % 2 != 0) {
            throw new IllegalArgumentException("Invalid document path: " + name);
        }
        return new i_2(path);
    }
}

package ob;

// Stands in for Firestore's DatabaseId: project id (a) and database id (b); two ids are equal when
// both parts are.
public class f_2 {
    public final String a;
    public final String b;

    public f_2(String projectId, String databaseId) {
        this.a = projectId;
        this.b = databaseId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && a.equals(((f_2) other).a) && b.equals(((f_2) other).b);
    }

    @Override
    public int hashCode() {
        return 31 * a.hashCode() + b.hashCode();
    }
}

package ob;

// Stands in for Firestore's DatabaseId: project id (a) and database id (b).
public class f_2 {
    public final String a;
    public final String b;

    public f_2(String projectId, String databaseId) {
        this.a = projectId;
        this.b = databaseId;
    }
}

package app.measurement;

// Stands in for Firebase Analytics' measurement runtime (zzhy): w is its logger; d checks a part is
// there before use.
public final class n4_2 {
    public final o3_2 w = new o3_2();

    public static void d(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}

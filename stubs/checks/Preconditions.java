package checks;

// Stands in for Kotlin's parameter null check as called from the sqlite helpers; the same helper as ce.b_2.
public class Preconditions extends ce.b_2 {
    public static void checkNotNull(Object value, String name) {
        n(value, name);
    }
}

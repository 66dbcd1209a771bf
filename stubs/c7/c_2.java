package c7;

// Stands in for Firestore's Preconditions: f is checkNotNull, the same check as
// checks.AttrRecord.checkNotNull.
public class c_2 {
    public static <T> T f(T value, String message) {
        return checks.AttrRecord.checkNotNull(value, message);
    }
}

package c7;

// Stands in for Firestore's Preconditions: f is checkNotNull.
public class c_2 {
    public static <T> T f(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}

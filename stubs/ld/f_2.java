package ld;

// Stands in for Firestore's Assert: y is hardAssert, o is fail.
public class f_2 {
    public static void y(boolean condition, String format, Object... args) {
        if (!condition) {
            throw o(String.format(format, args));
        }
    }

    public static IllegalStateException o(String message) {
        throw new IllegalStateException("INTERNAL ASSERTION FAILED: " + message);
    }
}

package ce;

// Stands in for Kotlin's Intrinsics: null checks of parameters and expression values, null-safe equality.
public class b_2 {
    public static void n(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static void m(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static boolean g(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}

package strings;

// Stands in for the compiler-made string helpers (string concatenation, appending the name of a missing
// property, failed casts, values read only to be checked) that the code reaches under several names.
public class StringFormatter {
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String concatParts(Object... parts) {
        return concat(parts);
    }

    public static String appendMissing(String missing, String name) {
        return missing.concat(name);
    }

    public static String format(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    // A value taken only to be dropped.
    public static void consume(Object value) {
    }

    public static void check(Object value) {
    }

    // The value was to be cast to a type that no class of the app implements.
    public static void castFailure(Object value) {
        if (value != null) {
            throw new ClassCastException(value.getClass().getName());
        }
    }
}

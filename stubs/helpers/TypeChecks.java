package helpers;

// Stands in for a compiler-made failed-cast helper; the same helper as strings.StringFormatter.castFailure.
public class TypeChecks extends strings.StringFormatter {
    public static void y(Object value) {
        castFailure(value);
    }
}

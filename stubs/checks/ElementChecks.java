package checks;

// Stands in for Play Billing's internal element check for its immutable lists: the first count
// elements must not be null.
public class ElementChecks {
    public static Object[] requireNonNullElements(int count, Object[] elements) {
        for (int i = 0; i < count; i++) {
            if (elements[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return elements;
    }
}

package check;

// Stands in for Firestore's Assert.hardAssert as the watch aggregator calls it.
public class Preconditions {
    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException("INTERNAL ASSERTION FAILED: " + message);
        }
    }
}

package check;

// Stands in for Firestore's Assert.hardAssert as the watch aggregator calls it; the same assert as
// ld.f_2.y.
public class Preconditions {
    public static void checkArgument(boolean condition, String message) {
        ld.f_2.y(condition, "%s", message);
    }
}

package collect;

// Stands in for the immutable-list factory (Guava's ImmutableList.of) the app's queries use.
public class ListFactory {
    @SafeVarargs
    public static <E> ValueList<E> listOf(E... items) {
        return new ValueList<>(items);
    }
}

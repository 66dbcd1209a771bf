package app.collect;

// Stands in for the immutable-list factory under the name ArticleFetchCallback uses; the same factory as
// collect.ListFactory.
public class FixedList extends collect.ListFactory {
    @SafeVarargs
    public static <E> FixedArrayList<E> of(E... items) {
        return new FixedArrayList<>(items);
    }
}

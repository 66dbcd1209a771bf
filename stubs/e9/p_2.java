package e9;

// Stands in for the immutable-list factory under the name ArticleListActivity uses; the same factory as
// collect.ListFactory.
public class p_2 extends collect.ListFactory {
    @SafeVarargs
    public static <E> collect.ValueList<E> C(E... items) {
        return listOf(items);
    }
}

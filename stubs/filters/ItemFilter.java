// Stands in for the stream library's Predicate, as used by the applandeo calendar.
package filters;

public interface ItemFilter {
    boolean test(Object item);
}

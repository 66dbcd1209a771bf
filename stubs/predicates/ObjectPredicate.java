// Stands in for the stream library's Predicate under another name; the predicate is filters.ItemFilter.
package predicates;

import filters.ItemFilter;

public interface ObjectPredicate extends ItemFilter {
}

package filters;

import java.util.HashSet;
import java.util.Set;

// Stands in for a library filter state: the set of selected keys that MultiCallback's predicate tests.
public class FilterState {
    public Set<Object> selected = new HashSet<>();
}

package filters;

// Stands in for a library filter item: the key that MultiCallback's predicate looks up in the selected set.
public class FilterItem {
    public Object key;
}

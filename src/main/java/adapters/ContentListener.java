package adapters;

/**
 * Marker type that selects article mode in ContentAdapter.
 */
public interface ContentListener {}

package adapters;

/**
 * Marker type that selects history mode in ContentAdapter.
 */
public interface ContentHost {}

package adapters;

/**
 * Marker type for the screen that hosts the day cards of TrackerAdapter.
 */
public interface TrackerHost {}

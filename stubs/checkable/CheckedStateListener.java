package checkable;

// Stands in for Material's internal chip checked-state listener, the type of the hook through which
// a chip's group hears of its checked changes.
public interface CheckedStateListener {
}

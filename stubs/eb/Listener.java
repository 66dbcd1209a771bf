package eb;

// Stands in for a library listener type that DataHolder.setListener keeps; no member of it is called.
public interface Listener {
}

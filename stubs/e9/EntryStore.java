package e9;

// Stands in for the library store that DataHolder kind 19 keeps as its source; only made, never called.
public class EntryStore {
}

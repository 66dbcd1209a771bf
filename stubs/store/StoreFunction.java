package store;

// Stands in for datatransport's SQLiteEventStore.Function: one step of work on the store's database
// (or on a cursor).
public interface StoreFunction {
    Object apply(Object input);
}

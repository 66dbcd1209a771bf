package ob;

// Stands in for a library observer type kept in DataHolder's listener set; no member of it is called.
public interface Observer {
}

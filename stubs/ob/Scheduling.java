package ob;

// Stands in for a library scheduling choice handed to q4.Loader.
public enum Scheduling {
    DEFAULT
}

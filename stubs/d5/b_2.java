package d5;

// Stands in for a library provider interface (a value handed out by get()) that TaggedDispatcher and
// MultiHolder implement.
public interface b_2 {
    Object get();
}

package q4;

// Stands in for a library interface that TaggedDispatcher declares; its identity is not known from the
// code. It carries the members TaggedDispatcher overrides that no other of its interfaces declares: a
// value handed out again from its start (j) and its release (i).
public interface l_2 {
    Object j();

    void i();
}

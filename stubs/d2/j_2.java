package d2;

// Stands in for a library interface that TaggedDispatcher declares; its identity is not known from the
// code. It carries the members TaggedDispatcher overrides that no other of its interfaces declares: two
// callbacks given an int.
public interface j_2 {
    void f(int value);

    void m(int value);
}

package x4;

// Stands in for a library interface that TaggedDispatcher declares; its identity is not known from the
// code. It carries the member TaggedDispatcher overrides that no other of its interfaces declares: a
// conversion of bytes into a value.
public interface a_2 {
    Object o(byte[] bytes);
}

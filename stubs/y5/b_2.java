package y5;

// Stands in for a library interface that a merged class of the app declares; its identity is not known
// from the code and no member of it is called.
public interface b_2 {
}

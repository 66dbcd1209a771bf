package t6;

// Stands in for a Play services type that TaggedDispatcher casts a pooled value to before handing it on;
// no member of it is called.
public interface k_2 {
}

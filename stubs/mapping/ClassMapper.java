package mapping;

// Stands in for the Realtime Database CustomClassMapper under the name ProxyHolder uses; the mapping
// itself is va.b_2's.
public class ClassMapper extends va.b_2 {
}

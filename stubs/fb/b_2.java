package fb;

// Stands in for a library interface that glide's CompatUtils declares; no member of it is called.
public interface b_2 {
}

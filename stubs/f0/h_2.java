package f0;

// Stands in for AndroidX WrappedDrawable: marks a drawable that wraps another.
public interface h_2 {
}

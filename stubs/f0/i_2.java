package f0;

// Stands in for AndroidX TintAwareDrawable: marks a drawable that takes tint itself.
public interface i_2 {
}

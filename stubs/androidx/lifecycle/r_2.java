// Stands in for androidx.lifecycle.LifecycleObserver as named in Glide's lifecycle callbacks
// (obfuscated name): a marker type.
package androidx.lifecycle;

public interface r_2 {
}

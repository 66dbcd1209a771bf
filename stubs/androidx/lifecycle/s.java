// Stands in for androidx.lifecycle.LifecycleOwner (obfuscated name): something with a lifecycle.
package androidx.lifecycle;

public interface s {
    u_2 getLifecycle();
}

// Stands in for androidx.lifecycle.DefaultLifecycleObserver (obfuscated name): told of each step of an
// owner's lifecycle. c onCreate, R onStart, d onResume, K onPause, n onStop, q0 onDestroy.
package androidx.lifecycle;

public interface e_2 {
    void c(s owner);

    void R(s owner);

    void d(s owner);

    void K(s owner);

    void n(s owner);

    void q0(s owner);
}

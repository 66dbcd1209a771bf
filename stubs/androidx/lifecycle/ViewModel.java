// Stands in for androidx.lifecycle.ViewModel: screen data kept by its owner's store until the owner is
// finished for good, then cleared.
package androidx.lifecycle;

public abstract class ViewModel {
    protected void onCleared() {
    }

    public final void clear() {
        // The library also closes attached closeables.
        onCleared();
    }
}

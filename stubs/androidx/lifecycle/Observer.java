// Stands in for androidx.lifecycle.Observer: told of each new value of the live data it observes.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}

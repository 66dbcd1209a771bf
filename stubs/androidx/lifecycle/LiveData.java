// Stands in for androidx.lifecycle.LiveData: holds a value and hands each new one to its observers
// while their owner is started; postValue delivers on the main looper.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public abstract class LiveData<T> {
    static final Object NOT_SET = new Object();

    final ArrayList<Binding> bindings = new ArrayList<>();
    final Handler handler = new Handler(Looper.getMainLooper());
    Object value = NOT_SET;
    int version;

    /** The observer gets values while the owner is started, and is dropped when it is destroyed. */
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        Binding binding = new Binding(owner, observer);
        // Adds duplicates; the library does not.
        bindings.add(binding);
        owner.getLifecycle().addObserver(binding);
    }

    /** Sets the value on the main looper's next turn. */
    protected void postValue(T newValue) {
        // Posts every value; the library keeps one pending post and delivers only the latest.
        handler.post(() -> setValue(newValue));
    }

    protected void setValue(T newValue) {
        value = newValue;
        version++;
        for (Binding b : new ArrayList<>(bindings)) {
            b.deliver();
        }
    }

    final class Binding implements DefaultLifecycleObserver {
        final LifecycleOwner owner;
        final Observer<? super T> observer;
        int seen;

        Binding(LifecycleOwner owner, Observer<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        @SuppressWarnings("unchecked")
        void deliver() {
            if (value != NOT_SET && seen < version && owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                seen = version;
                observer.onChanged((T) value);
            }
        }

        @Override
        public void onStart(LifecycleOwner o) {
            deliver();
        }

        @Override
        public void onDestroy(LifecycleOwner o) {
            bindings.remove(this);
        }
    }
}

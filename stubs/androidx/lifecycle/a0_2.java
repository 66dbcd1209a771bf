// Stands in for androidx.lifecycle.MutableLiveData (obfuscated name): holds a value and hands each new
// one to its observers while their owner is started; h is postValue (delivered on the main looper),
// d is observe.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class a0_2 {
    static final Object NOT_SET = new Object();

    final ArrayList<Binding> bindings = new ArrayList<>();
    final Handler handler = new Handler(Looper.getMainLooper());
    Object value = NOT_SET;
    int version;

    /** observe: the observer gets values while the owner is started, and is dropped when it is destroyed. */
    public void d(s owner, b0_2 observer) {
        if (owner.getLifecycle().getCurrentState() == u_2.DESTROYED) {
            return;
        }
        Binding binding = new Binding(owner, observer);
        bindings.add(binding);
        owner.getLifecycle().a(binding);
    }

    /** postValue: sets the value on the main looper's next turn. */
    public void h(Object newValue) {
        handler.post(() -> setValue(newValue));
    }

    void setValue(Object newValue) {
        value = newValue;
        version++;
        for (Binding b : new ArrayList<>(bindings)) {
            b.deliver();
        }
    }

    final class Binding implements e_2 {
        final s owner;
        final b0_2 observer;
        int seen;

        Binding(s owner, b0_2 observer) {
            this.owner = owner;
            this.observer = observer;
        }

        void deliver() {
            if (value != NOT_SET && seen < version && owner.getLifecycle().getCurrentState() >= u_2.STARTED) {
                seen = version;
                observer.D(value);
            }
        }

        @Override
        public void c(s o) {
        }

        @Override
        public void R(s o) {
            deliver();
        }

        @Override
        public void d(s o) {
        }

        @Override
        public void K(s o) {
        }

        @Override
        public void n(s o) {
        }

        @Override
        public void q0(s o) {
            bindings.remove(this);
        }
    }
}

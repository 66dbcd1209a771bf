// Stands in for androidx.lifecycle.LifecycleRegistry (obfuscated name): holds an owner's state
// (0 initialized, 1 created, 2 started, 3 resumed, -1 destroyed) and tells its observers of each step,
// bringing a new observer up to the current state.
package androidx.lifecycle;

import java.util.ArrayList;

public class u_2 {
    public static final int DESTROYED = -1, INITIALIZED = 0, CREATED = 1, STARTED = 2, RESUMED = 3;

    final s owner;
    final ArrayList<e_2> observers = new ArrayList<>();
    int state = INITIALIZED;

    public u_2(s owner) {
        this.owner = owner;
    }

    /** addObserver. */
    public void a(e_2 observer) {
        if (state == DESTROYED || observers.contains(observer)) {
            return;
        }
        observers.add(observer);
        for (int i = INITIALIZED; i < state; i++) {
            up(observer, i);
        }
    }

    public void removeObserver(e_2 observer) {
        observers.remove(observer);
    }

    public int getCurrentState() {
        return state;
    }

    /** handleLifecycleEvent. */
    public void handle(m_2 event) {
        switch (event) {
            case ON_CREATE: moveTo(CREATED); break;
            case ON_START: moveTo(STARTED); break;
            case ON_RESUME: moveTo(RESUMED); break;
            case ON_PAUSE: moveTo(STARTED); break;
            case ON_STOP: moveTo(CREATED); break;
            default: moveTo(DESTROYED); break;
        }
    }

    /** Steps to the target state, one event at a time. */
    public void moveTo(int target) {
        if (state == DESTROYED) {
            return;
        }
        if (target == DESTROYED) {
            moveTo(CREATED);
        }
        while (state < target) {
            state++;
            for (e_2 o : new ArrayList<>(observers)) {
                up(o, state - 1);
            }
        }
        while (state > Math.max(target, CREATED)) {
            state--;
            for (e_2 o : new ArrayList<>(observers)) {
                if (state == STARTED) o.K(owner); else o.n(owner);
            }
        }
        if (target == DESTROYED && state == CREATED) {
            state = DESTROYED;
            for (e_2 o : new ArrayList<>(observers)) {
                o.q0(owner);
            }
            observers.clear();
        }
    }

    void up(e_2 o, int from) {
        if (from == INITIALIZED) o.c(owner);
        else if (from == CREATED) o.R(owner);
        else o.d(owner);
    }
}

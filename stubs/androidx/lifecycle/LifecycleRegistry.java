// Stands in for androidx.lifecycle.LifecycleRegistry: holds an owner's state and tells its observers
// (DefaultLifecycleObserver or LifecycleEventObserver) of each step, bringing a new observer up to the
// current state.
package androidx.lifecycle;

import java.util.ArrayList;

public class LifecycleRegistry extends Lifecycle {
    final LifecycleOwner owner;
    final ArrayList<LifecycleObserver> observers = new ArrayList<>();
    State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    /**
     * Calls from any thread are taken here, while the library's registry throws when observers are
     * added or removed or the state is moved off the main thread.
     */
    @Override
    public void addObserver(LifecycleObserver observer) {
        if (state == State.DESTROYED || observers.contains(observer)) {
            return;
        }
        observers.add(observer);
        for (State s = State.INITIALIZED; s.compareTo(state) < 0; s = Event.upFrom(s).getTargetState()) {
            dispatch(observer, Event.upFrom(s));
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void handleLifecycleEvent(Event event) {
        setCurrentState(event.getTargetState());
    }

    /** Steps to the target state, one event at a time. */
    public void setCurrentState(State target) {
        if (state == State.DESTROYED) {
            return;
        }
        if (target == State.DESTROYED) {
            setCurrentState(State.CREATED);
        }
        while (state.compareTo(target) < 0) {
            Event event = Event.upFrom(state);
            state = event.getTargetState();
            for (LifecycleObserver o : new ArrayList<>(observers)) {
                dispatch(o, event);
            }
        }
        State floor = target.isAtLeast(State.CREATED) ? target : State.CREATED;
        while (state.compareTo(floor) > 0) {
            Event event = Event.downFrom(state);
            state = event.getTargetState();
            for (LifecycleObserver o : new ArrayList<>(observers)) {
                dispatch(o, event);
            }
        }
        if (target == State.DESTROYED && state == State.CREATED) {
            state = State.DESTROYED;
            for (LifecycleObserver o : new ArrayList<>(observers)) {
                dispatch(o, Event.ON_DESTROY);
            }
            observers.clear();
        }
    }

    void dispatch(LifecycleObserver o, Event event) {
        // An observer of both kinds hears onStateChanged first here, while the library calls the
        // DefaultLifecycleObserver method first and then onStateChanged.
        if (o instanceof LifecycleEventObserver) {
            ((LifecycleEventObserver) o).onStateChanged(owner, event);
        }
        if (!(o instanceof DefaultLifecycleObserver)) {
            return;
        }
        DefaultLifecycleObserver observer = (DefaultLifecycleObserver) o;
        switch (event) {
            case ON_CREATE: observer.onCreate(owner); break;
            case ON_START: observer.onStart(owner); break;
            case ON_RESUME: observer.onResume(owner); break;
            case ON_PAUSE: observer.onPause(owner); break;
            case ON_STOP: observer.onStop(owner); break;
            default: observer.onDestroy(owner); break;
        }
    }
}

// Stands in for androidx.lifecycle.ProcessLifecycleOwner: the app's lifecycle, started while any
// activity is started and resumed while any is resumed. get() gives the one instance (as this type, so
// the activities can report to it).
package androidx.lifecycle;

public class ProcessLifecycleOwner implements LifecycleOwner {
    private static final ProcessLifecycleOwner sInstance = new ProcessLifecycleOwner();

    private final LifecycleRegistry mRegistry = new LifecycleRegistry(this);
    int started, resumed;

    ProcessLifecycleOwner() {
        mRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    public static ProcessLifecycleOwner get() {
        return sInstance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return mRegistry;
    }

    /** Told by each activity as it starts (+1) or stops (-1). */
    public void activityStarted(int change) {
        started += change;
        update();
    }

    /** Told by each activity as it resumes (+1) or pauses (-1). */
    public void activityResumed(int change) {
        resumed += change;
        update();
    }

    void update() {
        // Steps at once; the library delays the process pause and stop briefly.
        mRegistry.setCurrentState(resumed > 0 ? Lifecycle.State.RESUMED
                : started > 0 ? Lifecycle.State.STARTED : Lifecycle.State.CREATED);
    }
}

// Stands in for androidx.lifecycle.ProcessLifecycleOwner (obfuscated name): the app's lifecycle, started
// while any activity is started and resumed while any is resumed. w is the instance, f its registry.
package androidx.lifecycle;

public class h0_2 implements s {
    public static final h0_2 w = new h0_2();

    public final u_2 f = new u_2(this);
    int started, resumed;

    h0_2() {
        f.moveTo(u_2.CREATED);
    }

    @Override
    public u_2 getLifecycle() {
        return f;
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
        f.moveTo(resumed > 0 ? u_2.RESUMED : started > 0 ? u_2.STARTED : u_2.CREATED);
    }
}

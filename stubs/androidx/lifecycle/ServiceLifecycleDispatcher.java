// Stands in for androidx.lifecycle.ServiceLifecycleDispatcher, of which only its dispatch runnable is
// used: it hands one event to a registry once.
package androidx.lifecycle;

public class ServiceLifecycleDispatcher {

    public static class DispatchRunnable implements Runnable {
        final LifecycleRegistry registry;
        final Lifecycle.Event event;
        boolean ran;

        public DispatchRunnable(LifecycleRegistry registry, Lifecycle.Event event) {
            this.registry = registry;
            this.event = event;
        }

        @Override
        public void run() {
            if (!ran) {
                ran = true;
                registry.handleLifecycleEvent(event);
            }
        }
    }
}

// Stands in for androidx.lifecycle.ServiceLifecycleDispatcher's dispatch runnable (obfuscated name):
// hands one event to a registry once.
package androidx.lifecycle;

public class r0_2 implements Runnable {
    final u_2 registry;
    final m_2 event;
    boolean ran;

    public r0_2(u_2 registry, m_2 event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        if (!ran) {
            ran = true;
            registry.handle(event);
        }
    }
}

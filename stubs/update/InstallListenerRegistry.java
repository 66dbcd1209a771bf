package update;

import installs.InstallStateListener;

import java.util.ArrayList;
import java.util.List;

// Stands in for Play in-app update's registry of install-state listeners (UpdateManager.listenerRegistry).
public class InstallListenerRegistry {
    private final List<InstallStateListener> listeners = new ArrayList<>();

    public synchronized void register(InstallStateListener listener) {
        listeners.add(listener);
    }

    public synchronized void unregister(InstallStateListener listener) {
        listeners.remove(listener);
    }
}

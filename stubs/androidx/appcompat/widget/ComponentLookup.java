package androidx.appcompat.widget;

import components.DependencyContainer;
import components.DependencyFactory;

import inject.InstanceProvider;

import java.util.HashMap;
import java.util.Map;

// Stands in for Firebase's component runtime (com.google.firebase.components.ComponentRuntime), kept
// under the name the code uses: each registered class is built once by its factory, on first lookup,
// with this registry as its container.
public class ComponentLookup implements DependencyContainer {
    private final Map<Class<?>, DependencyFactory> factories = new HashMap<>();
    private final Map<Class<?>, Object> instances = new HashMap<>();

    public ComponentLookup(Map<Class<?>, DependencyFactory> factories) {
        this.factories.putAll(factories);
    }

    public synchronized Object get(Class<?> type) {
        if (instances.containsKey(type)) {
            return instances.get(type);
        }
        DependencyFactory factory = factories.get(type);
        if (factory == null) {
            throw new IllegalArgumentException("No component registered for " + type.getName());
        }
        Object instance = factory.create(this);
        instances.put(type, instance);
        return instance;
    }

    public InstanceProvider getProvider(Class<?> type) {
        return () -> get(type);
    }
}

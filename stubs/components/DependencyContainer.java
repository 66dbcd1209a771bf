package components;

// Stands in for Firebase's com.google.firebase.components.ComponentContainer: what a component factory
// is handed; the registrars cast it to the registry (androidx.appcompat.widget.ComponentLookup).
public interface DependencyContainer {
}

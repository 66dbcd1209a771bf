package components;

// Stands in for Firebase's com.google.firebase.components.ComponentFactory: builds a component from
// the container it is handed.
public interface DependencyFactory {
    Object create(DependencyContainer container);
}

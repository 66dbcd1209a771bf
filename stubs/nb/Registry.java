package nb;

// Stands in for the registry a Firebase component event handler belongs to (uncertain role).
public abstract class Registry {
}

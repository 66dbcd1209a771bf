package t;

// Stands in for constraintlayout-core's DependencyGraph as the container holds it: b says it must be
// rebuilt before the next layout.
public class DependencyGraph {

    public boolean b;
}

package q4;

import ob.Scheduling;

// Stands in for a library loader that DataHolder.createLoader makes over itself with a scheduling choice.
public class Loader {
    public final Object source;
    public final Scheduling scheduling;

    public Loader(Object source, Scheduling scheduling) {
        this.source = source;
        this.scheduling = scheduling;
    }
}

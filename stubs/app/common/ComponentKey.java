// Stands in for ML Kit translate's model-key component: the dependencies ModelKeyRegistrar hands it.
package app.common;

public final class ComponentKey {
    public final UnknownKindException kind;
    public final CountedRecord session;

    public ComponentKey(UnknownKindException kind, CountedRecord session) {
        this.kind = kind;
        this.session = session;
    }
}

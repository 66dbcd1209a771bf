// Stands in for ML Kit's RemoteModel: a downloadable model named by getUniqueName(); models of one class are
// equal unless the subclass tells them apart.
package model;

public abstract class ModelBase {
    public abstract String getUniqueName();

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode();
    }
}

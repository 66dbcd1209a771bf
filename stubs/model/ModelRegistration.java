// Stands in for ML Kit's RemoteModelManager.RemoteModelManagerRegistration: a model class and the provider of
// its manager.
package model;

public final class ModelRegistration {
    public final Class<?> modelClass;
    public final Object managerProvider;

    public ModelRegistration(Class<?> modelClass, Object managerProvider) {
        this.modelClass = modelClass;
        this.managerProvider = managerProvider;
    }
}

// Stands in for Glide's FactoryPools.Factory: create() makes a new pooled object.
package factory;

public interface InstanceFactory {
    Object create();
}

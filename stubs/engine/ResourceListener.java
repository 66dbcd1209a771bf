// Stands in for Glide's EngineResource.ResourceListener: told when a resource is released.
package engine;

public interface ResourceListener {
}

// Stands in for Glide's EngineJobListener: told when a load job completes or is cancelled.
package engine;

public interface EngineJobListener {
}

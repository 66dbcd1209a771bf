// Stands in for Glide's MultiModelLoaderFactory: what model-loader factories build their loaders with.
package loaders;

public class MultiModelLoaderFactory {
}

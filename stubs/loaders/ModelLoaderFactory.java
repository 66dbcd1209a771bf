// Stands in for Glide's ModelLoaderFactory: builds a model loader.
package loaders;

public interface ModelLoaderFactory {
    ModelLoader build(MultiModelLoaderFactory multiFactory);

    void teardown();
}

// Stands in for Glide's ModelLoaderFactory under another name: v builds the loader.
package loaders;

public interface LoaderFactory {
    Loader v(LoaderOptions options);
}

// Stands in for Glide's MultiModelLoaderFactory under another name.
package loaders;

public class LoaderOptions extends MultiModelLoaderFactory {
}

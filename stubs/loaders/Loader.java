// Stands in for Glide's ModelLoader under another name.
package loaders;

public interface Loader extends ModelLoader {
}

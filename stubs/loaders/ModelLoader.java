// Stands in for Glide's ModelLoader: turns a model into data; here it holds what it was built from.
package loaders;

public interface ModelLoader {
}

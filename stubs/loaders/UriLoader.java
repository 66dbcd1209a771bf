// Stands in for Glide's UriLoader: loads local Uris (file, content, android.resource) with the fetchers its factory makes.
package loaders;

public class UriLoader implements ModelLoader {
    public final LocalUriFetcherFactory factory;

    public UriLoader(LocalUriFetcherFactory factory) {
        this.factory = factory;
    }
}

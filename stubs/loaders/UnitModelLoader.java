// Stands in for Glide's UnitModelLoader: the loader whose data is the model itself.
package loaders;

public final class UnitModelLoader implements ModelLoader {
    public static final UnitModelLoader INSTANCE = new UnitModelLoader();
}

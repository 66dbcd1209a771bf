// Stands in for Glide's ModelLoaderRegistry.ModelLoaderCache (obfuscated, under an androidx package name): the
// cache of built model loaders.
package androidx.lifecycle;

public final class z_2 {
}

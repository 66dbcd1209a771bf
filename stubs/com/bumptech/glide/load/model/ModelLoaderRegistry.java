// Stands in for Glide's ModelLoaderRegistry, of which only its cache of built model loaders is used.
package com.bumptech.glide.load.model;

public class ModelLoaderRegistry {

    public static final class ModelLoaderCache {
    }
}

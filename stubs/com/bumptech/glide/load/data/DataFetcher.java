// Stands in for Glide's DataFetcher: fetches the data of a model.
package com.bumptech.glide.load.data;

public interface DataFetcher {
}

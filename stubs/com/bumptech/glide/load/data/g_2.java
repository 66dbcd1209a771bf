// Stands in for Glide's DataRewinder under its obfuscated name: j() rewinds the data and gives it, i() releases it.
package com.bumptech.glide.load.data;

public interface g_2 {
    Object j();

    void i();
}

// Stands in for Glide's LruArrayPool under its obfuscated name: d gives an array of the class and size asked for.
package g4;

import java.lang.reflect.Array;

public final class h_2 implements ArrayPool {
    public Object d(Class<?> arrayClass, int size) {
        // Always a new array of exactly this size; Glide's LruArrayPool may hand back a longer,
        // pooled one.
        return Array.newInstance(arrayClass.getComponentType(), size);
    }
}

package androidx.collection;

import java.util.LinkedHashMap;

// Stands in for AndroidX ArrayMap (a push message's data map): keys to values in insertion order,
// with getOrDefault.
public class ArrayMap<K, V> extends LinkedHashMap<K, V> {
}

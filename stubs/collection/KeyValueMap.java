package collection;

import java.util.LinkedHashMap;

// Stands in for AndroidX ArrayMap/SimpleArrayMap (a push message's data map): keys to values in
// insertion order, with getOrDefault.
public class KeyValueMap<K, V> extends LinkedHashMap<K, V> {
}

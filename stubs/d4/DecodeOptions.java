// Stands in for Glide's Options: the options a resource is decoded and transformed with.
package d4;

public final class DecodeOptions {
}

// Stands in for Glide's Resource: a loaded resource.
package f4;

public interface ParseableEnum {
    Object get();
}

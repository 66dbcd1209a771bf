// Stands in for Glide's ArrayPool: reusable byte and int arrays.
package g4;

public interface ArrayPool {
}

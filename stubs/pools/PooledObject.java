// Stands in for a pooled object of a small object pool (taken from and given back to a queue).
package pools;

public final class PooledObject {
}

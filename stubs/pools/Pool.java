package pools;

// Stands in for AndroidX Pools.Pool under the name the image loader's job factory uses: the same pool
// as m0.d_2.
public interface Pool extends m0.d_2 {
}

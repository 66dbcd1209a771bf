package y8;

// Stands in for a datatransport generated provider (the backend registry's): zza_4() hands out its
// instance.
public interface c_2 {
    Object zza_4();
}

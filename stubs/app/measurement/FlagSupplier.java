package app.measurement;

// Stands in for Firebase Analytics' flag supplier: zza() gives the flag's value.
public interface FlagSupplier {
    Object zza();
}

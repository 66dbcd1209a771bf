package v5;

// Stands in for the ads SDK's URL-load listener (obfuscated v5.s): zza hears the loaded result (null
// when the load failed).
public interface s {
    void zza(Object result);
}

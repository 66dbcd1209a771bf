package tokenapi;

// Stands in for Firebase App Check's interop InteropAppCheckTokenProvider, the App Check other
// Firebase products are handed.
public interface TokenProvider {
}

package styles;

// Stands in for TypefaceCompat's style extractor under its obfuscated members: f() a font's weight,
// k() whether it is italic (used to pick the closest font of a family).
public interface StyleExtractor {
    int f(Object font);

    boolean k(Object font);
}

package graphics;

// Stands in for TypefaceCompat's style extractor under the real member names: the same extractor as
// styles.StyleExtractor, whose f() and k() read getWeight() and isItalic().
public interface StyleExtractor extends styles.StyleExtractor {
    int getWeight(Object font);

    boolean isItalic(Object font);

    @Override
    default int f(Object font) {
        return getWeight(font);
    }

    @Override
    default boolean k(Object font) {
        return isItalic(font);
    }
}

// Stands in for ML Kit's LanguageIdentificationOptions (obfuscated dd.a_2): the confidence a language needs.
package dd;

public final class a_2 {
    /** The default options. */
    public static final a_2 c = new a_2(0.5f);
    public final float threshold;

    public a_2(float threshold) {
        this.threshold = threshold;
    }
}

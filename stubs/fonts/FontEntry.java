package fonts;

// Stands in for FontResourcesParserCompat.FontFileResourceEntry under its obfuscated fields: b the
// weight, c whether it is italic.
public class FontEntry {

    public final int b;
    public final boolean c;

    public FontEntry(int weight, boolean italic) {
        b = weight;
        c = italic;
    }
}

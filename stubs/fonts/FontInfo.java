package fonts;

// Stands in for FontsContractCompat.FontInfo as the typeface code reads it: a font's weight and
// whether it is italic.
public class FontInfo {

    public final int weight;
    public final boolean italic;

    public FontInfo(int weight, boolean italic) {
        this.weight = weight;
        this.italic = italic;
    }
}

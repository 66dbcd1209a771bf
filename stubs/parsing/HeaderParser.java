// Stands in for Glide's GifHeaderParser: parses a GIF header; data and header are cleared before it is pooled.
package parsing;

public final class HeaderParser {
    public Object data;
    public Object header;
}

package l5;

// Stands in for Google Mobile Ads' RequestConfiguration (obfuscated l5.u): a is the child-directed
// tag, b the under-age-of-consent tag; -1 means unset.
public class u_2 {
    public int a = -1;
    public int b = -1;
}

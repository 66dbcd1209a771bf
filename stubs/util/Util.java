// Stands in for Glide's Util: the hex digits used to print keys.
package util;

public final class Util {
    public static final char[] CHAR_TABLE = "0123456789abcdef".toCharArray();
}

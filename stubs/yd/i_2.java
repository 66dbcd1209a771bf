package yd;

// Stands in for Kotlin's ArraysKt.joinToString with default arguments: bits 1, 2 and 4 of the mask take
// the default separator ", ", prefix "" and postfix "".
public class i_2 {
    public static String F0(Object[] items, CharSequence separator, CharSequence prefix, CharSequence postfix, int defaults) {
        if ((defaults & 1) != 0) {
            separator = ", ";
        }
        if ((defaults & 2) != 0) {
            prefix = "";
        }
        if ((defaults & 4) != 0) {
            postfix = "";
        }
        StringBuilder builder = new StringBuilder(prefix);
        for (int i = 0; i < items.length; i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(items[i]);
        }
        return builder.append(postfix).toString();
    }
}

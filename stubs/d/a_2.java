// Stands in for AppCompat's R.styleable under its obfuscated name: i is the AppCompatTextView
// attribute array (sorted by id, as styleables are), read by the emoji helper at index 14
// (emojiCompatEnabled).
package d;

public final class a_2 {
    public static final int[] i = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, android.R.attr.textAppearance,
            apps.healthcare.dalnolor.R.attr.emojiCompatEnabled};
}

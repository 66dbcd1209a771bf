package d1;

import android.widget.EditText;

// Stands in for emoji2's EmojiEditTextHelper for an EditText: c is its implementation.
public class b_2 {

    public final p8.e_2 c;

    public b_2(EditText editText) {
        if (editText == null) {
            throw new NullPointerException("editText cannot be null");
        }
        c = new p8.e_2(editText);
    }
}

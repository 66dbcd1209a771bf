package p8;

import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

// Stands in for emoji2's EmojiEditTextHelper implementation: with no emoji font loaded there is no
// emoji to process, so G() keeps the key listener and K() the input connection as they are; N() turns
// the helper on or off.
public class e_2 {

    public boolean enabled = true;

    public e_2(EditText editText) {
    }

    public KeyListener G(KeyListener keyListener) {
        return keyListener;
    }

    public InputConnection K(InputConnection inputConnection, EditorInfo editorInfo) {
        return inputConnection;
    }

    public void N(boolean enabled) {
        this.enabled = enabled;
    }
}

package n0;

import android.view.View;

// Stands in for ViewCompat's insets calls under their obfuscated names: n() onApplyWindowInsets,
// b() dispatchApplyWindowInsets.
public final class w0 {

    private w0() {
    }

    public static d2_2 n(View view, d2_2 insets) {
        return new d2_2(view.onApplyWindowInsets(insets.insets));
    }

    public static d2_2 b(View view, d2_2 insets) {
        return new d2_2(view.dispatchApplyWindowInsets(insets.insets));
    }
}

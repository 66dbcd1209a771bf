package n0;

import android.graphics.Insets;
import android.view.WindowInsets;

// Stands in for AndroidX WindowInsetsCompat under its obfuscated members: c/e/d/b the system window
// insets left/top/right/bottom, g() a copy with other system window insets, a its implementation
// (here the insets themselves) whose m() says whether they are consumed.
public class d2_2 {

    public final WindowInsets insets;
    public final d2_2 a = this;

    public d2_2(WindowInsets insets) {
        this.insets = insets;
    }

    public boolean m() {
        return insets.isConsumed();
    }

    public int c() {
        return insets.getSystemWindowInsetLeft();
    }

    public int e() {
        return insets.getSystemWindowInsetTop();
    }

    public int d() {
        return insets.getSystemWindowInsetRight();
    }

    public int b() {
        return insets.getSystemWindowInsetBottom();
    }

    public d2_2 g(int left, int top, int right, int bottom) {
        return new d2_2(new WindowInsets.Builder(insets).setSystemWindowInsets(Insets.of(left, top, right, bottom)).build());
    }
}

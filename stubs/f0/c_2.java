package f0;

import android.graphics.drawable.Drawable;

// Stands in for DrawableCompat's layout-direction calls (API 23) under their obfuscated names: a()
// get, b() set.
public final class c_2 {

    private c_2() {
    }

    public static int a(Drawable drawable) {
        return drawable.getLayoutDirection();
    }

    public static boolean b(Drawable drawable, int layoutDirection) {
        return drawable.setLayoutDirection(layoutDirection);
    }
}

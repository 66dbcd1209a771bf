package n0;

import android.view.View;

// Stands in for ViewCompat's elevation helpers under their obfuscated names: i() gets, s() sets a
// view's elevation.
public final class k0_2 {

    private k0_2() {
    }

    public static float i(View view) {
        return view.getElevation();
    }

    public static void s(View view, float elevation) {
        view.setElevation(elevation);
    }
}

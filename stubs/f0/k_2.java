package f0;

import android.graphics.drawable.Drawable;

// Stands in for AndroidX WrappedDrawableApi21: the wrapper DrawableCompat.wrap gives.
public class k_2 extends j_2 {

    public k_2(Drawable drawable) {
        super(drawable);
    }
}

package f0;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.InsetDrawable;

// Stands in for DrawableCompat's container helpers under their obfuscated names: c() the drawable an
// InsetDrawable wraps, b() a container's child at an index.
public final class a_2 {

    private a_2() {
    }

    public static Drawable c(InsetDrawable drawable) {
        return drawable.getDrawable();
    }

    public static Drawable b(DrawableContainer.DrawableContainerState state, int index) {
        return state.getChild(index);
    }
}

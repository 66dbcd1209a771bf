/*
 * Declares five host methods that work with an icon drawable, resource ids, a Drawable and a
 * Context.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface MenuHost {
    boolean j();

    void l(drawables.IconDrawable icon, int resId);

    Drawable r();

    void t(int resId);

    Context y();
}

/*
 * Forwards drawing, bounds, alpha and color filter to f but not tint, unlike AndroidX's wrapper,
 * which passes tint on too.
 */
package f0;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

// Stands in for AndroidX WrappedDrawableApi14: draws the drawable it wraps (f) with its own bounds.
public class j_2 extends Drawable implements h_2, i_2 {

    public Drawable f;

    public j_2(Drawable drawable) {
        f = drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        if (f != null) {
            f.draw(canvas);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (f != null) {
            f.setBounds(bounds);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (f != null) {
            f.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (f != null) {
            f.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return f == null ? android.graphics.PixelFormat.TRANSPARENT : f.getOpacity();
    }

    @Override
    public int getIntrinsicWidth() {
        return f == null ? -1 : f.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return f == null ? -1 : f.getIntrinsicHeight();
    }
}

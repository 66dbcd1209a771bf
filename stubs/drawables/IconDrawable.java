// Stands in for androidx.appcompat.graphics.drawable.DrawerArrowDrawable: the drawer toggle's icon,
// three bars that turn into an arrow as the progress goes from 0 to 1.
package drawables;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class IconDrawable extends Drawable {
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final int size;
    float progress;

    public IconDrawable(int size, int color) {
        this.size = size;
        paint.setColor(color);
        paint.setStrokeWidth(size / 12f);
        paint.setStrokeCap(Paint.Cap.SQUARE);
    }

    public void setProgress(float progress) {
        if (this.progress != progress) {
            this.progress = progress;
            invalidateSelf();
        }
    }

    /**
     * Draws the same way in both layout directions, unlike AppCompat's DrawerArrowDrawable, whose
     * arrow points toward the start side and so flips for right-to-left.
     */
    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float w = b.width() * 0.6f, left = b.left + b.width() * 0.2f, cy = b.exactCenterY(), gap = b.height() * 0.2f;
        float tip = w * 0.5f * progress;
        canvas.drawLine(left, cy, left + w, cy, paint);
        canvas.drawLine(left + tip * 0.1f, cy - gap * (1 - progress), left + w - tip, cy - gap, paint);
        canvas.drawLine(left + tip * 0.1f, cy + gap * (1 - progress), left + w - tip, cy + gap, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

// Stands in for Glide's GifDrawable: an animated drawable.
package o4;

import android.graphics.drawable.Drawable;

public abstract class AnimatedDrawable extends Drawable {
}

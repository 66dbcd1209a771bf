// Stands in for Glide's CustomTarget: receives the loaded resource, or the failure, of a request.
package target;

import android.graphics.drawable.Drawable;

public abstract class ImageTarget {
    public abstract void onResourceReady(Object resource);

    public abstract void onLoadCleared(Drawable placeholder);

    public void onLoadFailed(Drawable errorDrawable) {
    }
}

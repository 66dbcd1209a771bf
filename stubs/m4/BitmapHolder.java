// Stands in for Glide's BitmapResource: a bitmap as a resource, with the pool it goes back to; obtain gives null for no bitmap.
package m4;

import android.graphics.Bitmap;

import f4.ParseableEnum;
import g4.BitmapStore;

public final class BitmapHolder implements ParseableEnum {
    public final Bitmap bitmap;
    public final BitmapStore pool;

    private BitmapHolder(Bitmap bitmap, BitmapStore pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    public static BitmapHolder obtain(Bitmap bitmap, BitmapStore pool) {
        return bitmap == null ? null : new BitmapHolder(bitmap, pool);
    }

    @Override
    public Object get() {
        return bitmap;
    }
}

package androidx.core.graphics.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

// Stands in for AndroidX IconCompat: an icon of a type (1: a bitmap held in mObj1) that becomes a
// framework Icon.
public class IconCompat {

    public final int mType;
    public Object mObj1;

    public IconCompat(int type) {
        mType = type;
    }

    public Icon toIcon() {
        if (mType == 1 && mObj1 instanceof Bitmap) {
            return Icon.createWithBitmap((Bitmap) mObj1);
        }
        // Null for every other type, unlike AndroidX.
        return null;
    }
}

// Stands in for Glide's RequestManager (obfuscated name): starts image requests for one context.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class o_2 {
    /** DECODE_TYPE_BITMAP: the request decodes a Bitmap. */
    public static final Class<Bitmap> y = Bitmap.class;
    public final b_2 a;
    public final Context b;

    public o_2(b_2 glide, Context context) {
        this.a = glide;
        this.b = context;
    }

    /** load(@DrawableRes int). */
    public m_2 l(int resourceId) {
        return load(Integer.valueOf(resourceId));
    }

    public RequestBuilder<Drawable> load(Object model) {
        return new RequestBuilder<Drawable>(a, this, Drawable.class, b).load(model);
    }
}

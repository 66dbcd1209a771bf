// Stands in for com.bumptech.glide.Glide under its real name; the loader itself is b_2.
package com.bumptech.glide;

import android.content.Context;

public class Glide extends b_2 {
    private Glide(Context context) {
        super(context);
    }

    public static o_2 with(Context context) {
        return e(context);
    }
}

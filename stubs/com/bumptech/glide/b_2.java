// Stands in for Glide (com.bumptech.glide.Glide, kept under its obfuscated name): the process-wide image loader.
package com.bumptech.glide;

import android.content.Context;

public class b_2 {
    private static b_2 instance;
    public final Context context;

    protected b_2(Context context) {
        this.context = context;
    }

    /** Glide.with(context): a request manager bound to the given context. */
    public static o_2 e(Context context) {
        synchronized (b_2.class) {
            // Unlike Glide, which reuses one manager per activity, every call makes a new one.
            if (instance == null) {
                instance = new b_2(context.getApplicationContext());
            }
        }
        return new o_2(instance, context);
    }
}

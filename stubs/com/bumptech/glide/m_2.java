// Stands in for Glide's RequestBuilder (obfuscated name): loads a resource id or a local URI (file, content,
// android.resource) into an ImageView or a target. There is no network: any other model (http, null) fails,
// which leaves an ImageView as it was and calls a target's onLoadFailed.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.InputStream;

import target.ImageTarget;

public class m_2 {
    public final b_2 glide;
    public final o_2 requestManager;
    public final Context context;
    public Class<?> resourceClass;
    public Object model;

    public m_2(b_2 glide, o_2 requestManager, Class<?> resourceClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.resourceClass = resourceClass;
        this.context = context;
    }

    /** apply(options): here the options name the decode type. */
    public m_2 r(Class<?> decodeType) {
        this.resourceClass = decodeType;
        return this;
    }

    /** load(model). */
    public m_2 x(Object model) {
        this.model = model;
        return this;
    }

    /** into(ImageView). */
    public void u(ImageView view) {
        // Decodes on the calling thread before returning, whereas Glide's into() only starts the
        // load, decodes off the main thread and sets the image later.
        Object resource = load();
        if (resource instanceof Bitmap) {
            view.setImageBitmap((Bitmap) resource);
        } else if (resource != null) {
            view.setImageDrawable((Drawable) resource);
        }
    }

    /** into(target). */
    public void v(ImageTarget target, m_2 request) {
        Object resource = request.load();
        if (resource == null) {
            target.onLoadFailed(null);
        } else {
            target.onResourceReady(resource);
        }
    }

    private Object load() {
        try {
            Drawable drawable = null;
            if (model instanceof Integer) {
                drawable = context.getDrawable((Integer) model);
            } else if (model instanceof Uri || model instanceof String) {
                Uri uri = model instanceof Uri ? (Uri) model : Uri.parse((String) model);
                String scheme = uri.getScheme();
                if ("file".equals(scheme) || "content".equals(scheme) || "android.resource".equals(scheme)) {
                    try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                        // Decodes the image at full size, while Glide by default downsamples to
                        // the size of the target view.
                        Bitmap bitmap = BitmapFactory.decodeStream(in);
                        if (bitmap != null) {
                            drawable = new BitmapDrawable(context.getResources(), bitmap);
                        }
                    }
                }
            }
            if (drawable == null || !Bitmap.class.equals(resourceClass)) {
                return drawable;
            }
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                    Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            drawable.draw(new Canvas(bitmap));
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }
}

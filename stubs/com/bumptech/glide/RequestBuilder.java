// Stands in for com.bumptech.glide.RequestBuilder under its real name; the request itself is m_2.
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

public class RequestBuilder<T> extends m_2 {
    public RequestBuilder(b_2 glide, o_2 requestManager, Class<T> resourceClass, Context context) {
        super(glide, requestManager, resourceClass, context);
    }

    public RequestBuilder<T> load(Object model) {
        x(model);
        return this;
    }

    public void into(ImageView view) {
        u(view);
    }
}

package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import viewcompat.ViewCallback;

// Stands in for AndroidX NestedScrollView: a framework ScrollView that tells its scroll-change
// listener each new vertical position.
public class NestedScrollView extends ScrollView {

    private ViewCallback scrollListener;

    public NestedScrollView(Context context) {
        super(context);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangeListener(ViewCallback listener) {
        scrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.m(this, t);
        }
    }
}

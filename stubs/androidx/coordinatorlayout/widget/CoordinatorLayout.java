package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// Stands in for AndroidX CoordinatorLayout as the app's layouts use it: children stacked and placed by
// their layout_gravity, as in a FrameLayout (no behaviours).
public class CoordinatorLayout extends FrameLayout {

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

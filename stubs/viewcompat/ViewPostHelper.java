package viewcompat;

import android.view.View;

// Stands in for ViewCompat.postOnAnimation: runs the action on the view's next animation frame.
public final class ViewPostHelper {

    private ViewPostHelper() {
    }

    public static void m(View view, Runnable action) {
        view.postOnAnimation(action);
    }
}

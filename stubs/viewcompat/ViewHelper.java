package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

// Stands in for ViewCompat under its obfuscated members: a the map of views to their property
// animators, t() sets a view's accessibility pane title.
public final class ViewHelper {

    public static WeakHashMap a;

    private ViewHelper() {
    }

    public static void t(View view, CharSequence title) {
        view.setAccessibilityPaneTitle(title);
    }
}

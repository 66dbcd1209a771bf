package views;

import java.util.WeakHashMap;

// Stands in for ViewCompat's static map of views to their property animators (sViewPropertyAnimatorMap):
// the app only reads the field.
public final class ViewRegistry {

    public static WeakHashMap viewMap;

    private ViewRegistry() {
    }
}

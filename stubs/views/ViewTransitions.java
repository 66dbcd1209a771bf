package views;

import android.view.View;

// Stands in for ViewCompat.setTransitionName/getTransitionName: a view's shared-element name.
public final class ViewTransitions {

    private ViewTransitions() {
    }

    public static void setTransitionName(View view, String name) {
        view.setTransitionName(name);
    }

    public static String getTransitionName(View view) {
        return view.getTransitionName();
    }
}

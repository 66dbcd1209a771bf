package com.google.android.material.snackbar;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

// Stands in for Material's Snackbar: a bar at the bottom of the screen showing a message and an
// optional action. LENGTH_INDEFINITE stays until dismissed, LENGTH_SHORT is 1.5 s, LENGTH_LONG
// 2.75 s, any other duration is milliseconds.
public final class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    public final ViewGroup view;
    public boolean hasAction;
    private final ViewGroup parent;
    private final int duration;
    private final Runnable dismisser = this::dismiss;

    private Snackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        view = new FrameLayout(parent.getContext());
        SnackbarContentLayout content = new SnackbarContentLayout(parent.getContext());
        content.getMessageView().setText(text);
        view.addView(content);
    }

    /** The bar goes into the screen's content frame that holds the view. */
    public static Snackbar make(View view, CharSequence text, int duration) {
        ViewGroup parent = null;
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            // Any ViewGroup can take the bar here, and a CoordinatorLayout is not preferred;
            // Material takes only a CoordinatorLayout or a FrameLayout.
            if (v instanceof ViewGroup) {
                parent = (ViewGroup) v;
                if (v.getId() == android.R.id.content) {
                    break;
                }
            }
        }
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view.");
        }
        return new Snackbar(parent, text, duration);
    }

    public void show() {
        if (view.getParent() == null) {
            parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        view.removeCallbacks(dismisser);
        if (duration != LENGTH_INDEFINITE) {
            view.postDelayed(dismisser, duration == LENGTH_SHORT ? 1500 : duration == LENGTH_LONG ? 2750 : duration);
        }
    }

    public void dismiss() {
        view.removeCallbacks(dismisser);
        parent.removeView(view);
    }
}

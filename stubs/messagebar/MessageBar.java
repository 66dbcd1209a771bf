package messagebar;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

// Stands in for Material's Snackbar: a bar at the bottom of the screen showing a message and an
// optional action. Duration -2 stays until dismissed, -1 is short (1.5 s), 0 long (2.75 s), any
// other value is milliseconds.
public final class MessageBar {
    public final ViewGroup view;
    public boolean hasAction;
    private final ViewGroup parent;
    private final int duration;
    private final Runnable dismisser = this::dismiss;

    private MessageBar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        view = new FrameLayout(parent.getContext());
        SnackbarContentLayout content = new SnackbarContentLayout(parent.getContext());
        content.getMessageView().setText(text);
        view.addView(content);
    }

    /** The bar goes into the screen's content frame that holds the view. */
    public static MessageBar make(View view, CharSequence text, int duration) {
        ViewGroup parent = null;
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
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
        return new MessageBar(parent, text, duration);
    }

    public void show() {
        if (view.getParent() == null) {
            parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        view.removeCallbacks(dismisser);
        if (duration != -2) {
            view.postDelayed(dismisser, duration == -1 ? 1500 : duration == 0 ? 2750 : duration);
        }
    }

    public void dismiss() {
        view.removeCallbacks(dismisser);
        parent.removeView(view);
    }
}

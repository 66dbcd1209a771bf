package messagebar;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

// Stands in for Material's Snackbar action click: runs the action's listener, then dismisses the
// bar.
public final class MessageBarActionListener implements View.OnClickListener {
    private final Snackbar bar;
    private final View.OnClickListener listener;

    public MessageBarActionListener(Snackbar bar, View.OnClickListener listener) {
        this.bar = bar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        bar.dismiss();
    }
}

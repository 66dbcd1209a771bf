package messagebar;

import android.view.View;

// Stands in for Material's Snackbar action click: runs the action's listener, then dismisses the
// bar.
public final class MessageBarActionListener implements View.OnClickListener {
    private final MessageBar bar;
    private final View.OnClickListener listener;

    public MessageBarActionListener(MessageBar bar, View.OnClickListener listener) {
        this.bar = bar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        bar.dismiss();
    }
}

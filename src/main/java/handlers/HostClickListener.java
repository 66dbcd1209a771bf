package handlers;

import android.content.DialogInterface;

/**
 * Kind 3: "No" on the confirmation to delete one's own question; the question stays.
 */
public final class HostClickListener implements DialogInterface.OnClickListener {
    public final Object host;
    public final int kind;

    public HostClickListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only dismisses; host and which are unused, so the question is left in place.
        dialog.dismiss();
    }
}

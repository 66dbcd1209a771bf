/*
 * Dialog button listener that dismisses the dialog only when its kind is 1; for any other kind the
 * click has no effect.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissDialogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 1:
                dialog.dismiss();
                return;
            default:
                return;
        }
    }
}

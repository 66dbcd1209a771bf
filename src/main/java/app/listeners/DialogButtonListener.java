/*
 * Dialog button handler where kind picks the action: kinds 1, 3 and 5, and any value outside 0 to
 * 6, dismiss the dialog, while kinds 0, 2, 4 and 6 leave it open and do nothing.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    /**
     * Any int is accepted; values not listed fall to the dismissing default.
     */
    public final int kind;

    public DialogButtonListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                break;
            case 1:
                dialogInterface.dismiss();
                break;
            case 2:
                break;
            case 3:
                dialogInterface.dismiss();
                break;
            case 4:
                break;
            case 5:
                dialogInterface.dismiss();
                break;
            case 6:
                break;
            default:
                dialogInterface.dismiss();
                break;
        }
    }
}

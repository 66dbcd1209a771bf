package app.listeners;

import android.content.DialogInterface;

import app.dalnolor.ui.AddRecordFragment;
import apps.healthcare.dalnolor.ArticleListActivity;
import apps.healthcare.dalnolor.MainActivity;

/**
 * Shared dialog button handler; only the kinds that call dismiss close the dialog, and the others
 * do nothing themselves.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogButtonListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                // Kinds 0, 2, 4 and 6 leave the dialog open; kind 4 is the history Add button,
                // whose click is handled by a separate listener once the dialog is shown.
                int defaultMode = ArticleListActivity.REQUEST_CODE;
                break;
            case 1:
                int defaultMode2 = MainActivity.defaultMode;
                dialogInterface.dismiss();
                break;
            case 2:
                int defaultMode3 = MainActivity.defaultMode;
                break;
            case 3:
                int defaultMode4 = MainActivity.defaultMode;
                dialogInterface.dismiss();
                break;
            case 4:
                int defaultMode5 = MainActivity.defaultMode;
                break;
            case 5:
                int defaultMode6 = MainActivity.defaultMode;
                dialogInterface.dismiss();
                break;
            case 6:
                break;
            default:
                // Any kind above 6 simply dismisses the dialog.
                int count = AddRecordFragment.REQUEST_CODE;
                dialogInterface.dismiss();
                break;
        }
    }
}

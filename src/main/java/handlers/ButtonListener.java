package handlers;

import android.content.DialogInterface;

import app.core.ViewClickListener;
import apps.healthcare.dalnolor.DailyNoteActivity;

/**
 * Kind 1: the DONE button of the daily note's symptoms dialog shows the ticked symptoms on the
 * screen that opened it.
 */
public final class ButtonListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public ButtonListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ((DailyNoteActivity) ((ViewClickListener) target).target).showSymptoms();
        dialog.dismiss();
    }
}

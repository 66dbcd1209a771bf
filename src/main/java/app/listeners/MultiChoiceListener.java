/*
 * Stores each tick of a multi-choice dialog in a symptomChecked array, so every slot follows the
 * check state of the matching list item.
 */
package app.listeners;

import android.content.DialogInterface;

import apps.healthcare.dalnolor.DailyNoteActivity;

import app.core.ViewClickListener;
import app.dalnolor.ui.AddRecordFragment;

public final class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    public final Object target;
    public final int kind;

    public MultiChoiceListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int index, boolean isChecked) {
        boolean[] checked;
        switch (this.kind) {
            case 0:
                // Kind 0 reaches DailyNoteActivity through a ViewClickListener's target; other
                // kinds expect target to be an AddRecordFragment.
                checked = ((DailyNoteActivity) ((ViewClickListener) this.target).target).symptomChecked;
                break;
            default:
                checked = ((AddRecordFragment) this.target).symptomChecked;
        }
        // index must be below the array length, or an ArrayIndexOutOfBoundsException is thrown.
        checked[index] = isChecked;
    }
}

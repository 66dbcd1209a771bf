/*
 * Maps a checked radio id onto a text field of DailyNoteActivity: kind 0 sets matType to Protected
 * or Unprotected, and any other kind sets flowType to Light, Medium or Heavy.
 */
package app.listeners;

import apps.healthcare.dalnolor.DailyNoteActivity;
import apps.healthcare.dalnolor.R;

import toggles.CheckedListener;

public final class DailyNoteCheckListener implements CheckedListener {
    public final DailyNoteActivity activity;
    public final int kind;

    public DailyNoteCheckListener(DailyNoteActivity dailyNoteActivity, int kind) {
        this.kind = kind;
        this.activity = dailyNoteActivity;
    }

    @Override
    public final void onChecked(int checkedId, boolean isChecked) {
        // isChecked is not read. An id that matches none of the branch's ids leaves the field
        // unchanged; for example, kind 0 with R.id.light sets nothing.
        switch (this.kind) {
            case 0:
                if (checkedId == R.id.protectedInter) {
                    this.activity.matType = "Protected";
                }
                if (checkedId == R.id.unprotectedInter) {
                    this.activity.matType = "Unprotected";
                    return;
                }
                return;
            default:
                if (checkedId == R.id.light) {
                    this.activity.flowType = "Light";
                }
                if (checkedId == R.id.medium) {
                    this.activity.flowType = "Medium";
                }
                if (checkedId == R.id.heavy) {
                    this.activity.flowType = "Heavy";
                    return;
                }
                return;
        }
    }
}

/*
 * Reacts to a compound button's checked change in one of two ways, picked by kind. Kinds 0 and 1
 * show or hide a section of a DailyNoteActivity. Any other kind keeps a Chip's SelectionGroup in
 * step, then forwards the event to the chip's own listener.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;

import apps.healthcare.dalnolor.DailyNoteActivity;

import checkable.CheckedStateListener;
import chips.GroupCheckedListener;
import selection.SelectionGroup;

import com.google.android.material.chip.Chip;

public final class ChipCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Kinds 0 and 1 require target to be a DailyNoteActivity, and every other value requires a
     * Chip, or the casts below throw ClassCastException.
     */
    public final int kind;
    public final KeyEvent.Callback target;

    public ChipCheckListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
                ((DailyNoteActivity) this.target).binding.optionalSection.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
            case 1:
                ((DailyNoteActivity) this.target).binding.extraSection.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
            default:
                Chip chip = (Chip) this.target;
                // The group listener runs before the chip's own listener in w, so that listener
                // sees the group state already updated.
                CheckedStateListener internalListener = chip.x;
                if (internalListener != null) {
                    GroupCheckedListener groupListener = (GroupCheckedListener) internalListener;
                    if (isChecked) {
                        if (groupListener.group.check(chip)) {
                            groupListener.group.notifyCheckedChanged();
                        }
                    } else {
                        SelectionGroup group = groupListener.group;
                        // Passing selectionRequired lets the group refuse the uncheck, and
                        // notifyCheckedChanged runs only when uncheck returns true.
                        if (group.uncheck(chip, group.selectionRequired)) {
                            groupListener.group.notifyCheckedChanged();
                        }
                    }
                }
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.w;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                }
        }
    }

}

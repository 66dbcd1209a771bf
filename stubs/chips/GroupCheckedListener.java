package chips;

import com.google.android.material.chip.Chip;

import checkable.CheckedStateListener;
import selection.SelectionGroup;

// Stands in for Material's chip group hook on each chip: passes the chip's checked changes to its
// group and lets the group notify when its selection changed.
public final class GroupCheckedListener implements CheckedStateListener {
    public final SelectionGroup group;

    public GroupCheckedListener(SelectionGroup group) {
        this.group = group;
    }

    @Override
    public void onCheckedChanged(Chip chip, boolean isChecked) {
        if (isChecked ? group.check(chip) : group.uncheck(chip, group.selectionRequired)) {
            group.notifyCheckedChanged();
        }
    }
}

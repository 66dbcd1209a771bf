package chips;

import checkable.CheckedStateListener;
import selection.SelectionGroup;

// Stands in for Material's chip group hook on each chip: holds the group that the chip's internal
// listener (ChipCheckListener) tells of the chip's checked changes.
public final class GroupCheckedListener implements CheckedStateListener {
    public final SelectionGroup group;

    public GroupCheckedListener(SelectionGroup group) {
        this.group = group;
    }
}

package selection;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

// Stands in for Material's CheckableGroup behind a chip group: keeps which of its chips are checked
// (one at most when single-selection; chips join through chip.x = new GroupCheckedListener(group)),
// may require one to stay checked, and runs onSelectionChanged when the selection changed.
public final class SelectionGroup {
    public final boolean singleSelection;
    public final boolean selectionRequired;
    public Runnable onSelectionChanged;
    private final Set<Chip> checked = new LinkedHashSet<>();

    public SelectionGroup(boolean singleSelection, boolean selectionRequired) {
        this.singleSelection = singleSelection;
        this.selectionRequired = selectionRequired;
    }

    /** Returns whether the selection changed. */
    public boolean check(Chip chip) {
        if (!checked.add(chip)) {
            return false;
        }
        if (singleSelection) {
            for (Chip other : new ArrayList<>(checked)) {
                if (other != chip) {
                    checked.remove(other);
                    other.setChecked(false);
                }
            }
        }
        return true;
    }

    /** Returns whether the selection changed; a required last checked chip is checked again. */
    public boolean uncheck(Chip chip, boolean required) {
        if (!checked.contains(chip)) {
            return false;
        }
        if (required && checked.size() == 1) {
            chip.setChecked(true);
            return false;
        }
        checked.remove(chip);
        return true;
    }

    public void notifyCheckedChanged() {
        if (onSelectionChanged != null) {
            onSelectionChanged.run();
        }
    }
}

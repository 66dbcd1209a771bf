package checkable;

import com.google.android.material.chip.Chip;

// Stands in for Material's internal chip checked-state listener, through which a chip tells its
// group of a checked change.
public interface CheckedStateListener {
    void onCheckedChanged(Chip chip, boolean isChecked);
}

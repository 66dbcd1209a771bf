package toggles;

// Stands in for Material's MaterialButtonToggleGroup button-checked listener: told the id of the
// button whose checked state changed and its new state.
public interface CheckedListener {
    void onChecked(int id, boolean isChecked);
}

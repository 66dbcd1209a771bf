package t8;

import android.widget.AutoCompleteTextView;

// Stands in for Material's drop-down end icon of a TextInputLayout: u() opens the field's drop-down
// list, or closes it when open.
public final class j_2 {
    private final AutoCompleteTextView field;

    public j_2(AutoCompleteTextView field) {
        this.field = field;
    }

    public void u() {
        if (field.isPopupShowing()) {
            field.dismissDropDown();
        } else {
            field.showDropDown();
        }
    }
}

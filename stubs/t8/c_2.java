package t8;

import android.view.View;
import android.widget.EditText;

// Stands in for Material's clear-text end icon of a TextInputLayout: i is the field it clears;
// q() shows the icon only while the field holds text.
public final class c_2 {
    public EditText i;
    private final View icon;

    public c_2(View icon) {
        this.icon = icon;
    }

    public void q() {
        // Focus is not checked here, where Material also needs the field or icon focused.
        icon.setVisibility(i != null && i.length() > 0 ? View.VISIBLE : View.GONE);
    }
}

package t8;

import android.text.method.PasswordTransformationMethod;
import android.widget.Checkable;
import android.widget.EditText;

// Stands in for Material's password-toggle end icon of a TextInputLayout: f is the password field
// whose text it shows or masks; q() shows the toggle checked while the text is shown.
public final class t_2 {
    public EditText f;
    private final Checkable icon;

    public t_2(Checkable icon) {
        this.icon = icon;
    }

    public void q() {
        icon.setChecked(f != null && !(f.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}

// Stands in for androidx.appcompat.app.ActionBar as getSupportActionBar() (u()) returns it: w (and
// setTitle) sets the title, r (setDisplayHomeAsUpEnabled) shows the Up button.
package support;

public abstract class ToolbarController {
    /** setTitle. */
    public abstract void w(String title);

    public void setTitle(CharSequence title) {
        w(title == null ? null : title.toString());
    }

    /** setDisplayHomeAsUpEnabled. */
    public abstract void r(boolean showHomeAsUp);

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        r(showHomeAsUp);
    }
}

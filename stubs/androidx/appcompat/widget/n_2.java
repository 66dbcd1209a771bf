// Stands in for androidx.appcompat.widget.ActionMenuPresenter (obfuscated name): the overflow menu of
// an action menu (b hides it, n shows it, g tells whether it shows), c its menu, e the callback, M the
// id of the sub-menu it opened.
package androidx.appcompat.widget;

public class n_2 {
    public menus.MenuBuilder c;
    public menus.MenuCallback e;
    public int M;
    boolean overflowShowing;

    public boolean b() {
        boolean was = overflowShowing;
        overflowShowing = false;
        return was;
    }

    public boolean n() {
        if (overflowShowing || c == null) {
            return false;
        }
        // Only a flag is set here, and no popup opens.
        overflowShowing = true;
        return true;
    }

    public boolean g() {
        return overflowShowing;
    }
}

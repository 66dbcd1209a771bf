// Stands in for androidx.appcompat.widget.ActionMenuView as the first commit's AppCompat internals read
// it: H its presenter, I and J the presenter and menu callbacks given to it. The framework Toolbar of
// this build lays out its own menu view, so none is made here.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class ActionMenuView extends LinearLayout {
    public n_2 H;
    public menus.MenuCallback I;
    public menus.MenuPresenterCallback J;

    public ActionMenuView(Context context) {
        super(context);
    }
}

// Stands in for androidx.appcompat.widget.ToolbarWidgetWrapper (obfuscated name): the action bar's
// view of a Toolbar a; b are the display options (4 home-as-up, 8 show title), g/h whether a title was
// set and which, f and o the given and default up icons, k the window callback.
package androidx.appcompat.widget;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Window;

public class i4_2 {
    public final Toolbar a;
    public int b;
    public Drawable f;
    public boolean g;
    public CharSequence h;
    public Window.Callback k;
    public final Drawable o;

    public i4_2(Toolbar toolbar, boolean style) {
        this.a = toolbar;
        this.h = toolbar.getTitle();
        this.g = h != null;
        this.o = toolbar.getNavigationIcon();
        this.b = ActionBar.DISPLAY_SHOW_TITLE | (o != null ? ActionBar.DISPLAY_HOME_AS_UP : 0);
    }

    /** getContext. */
    public Context a() {
        return a.getContext();
    }

    /** setDisplayOptions. */
    public void b(int options) {
        int changed = b ^ options;
        b = options;
        if ((changed & ActionBar.DISPLAY_HOME_AS_UP) != 0) {
            a.setNavigationIcon((options & ActionBar.DISPLAY_HOME_AS_UP) != 0 ? (f != null ? f : o) : null);
        }
        if ((changed & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
            a.setTitle((options & ActionBar.DISPLAY_SHOW_TITLE) != 0 ? h : null);
        }
    }

    /** setNavigationContentDescription. */
    public void c(int resId) {
        a.setNavigationContentDescription(resId == 0 ? null : a.getContext().getString(resId));
    }
}

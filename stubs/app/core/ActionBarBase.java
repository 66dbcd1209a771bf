// Stands in for androidx.appcompat.app.ActionBar as the first commit's ToolbarActionBar implements it:
// the support action bar (support.ToolbarController) with the rest of its abstract members.
package app.core;

import android.content.Context;
import android.view.KeyEvent;

import support.ToolbarController;

public abstract class ActionBarBase extends ToolbarController {
    public abstract boolean a();

    public abstract boolean b();

    public abstract void d(boolean visible);

    public abstract int f();

    public abstract Context i();

    public abstract boolean j();

    public abstract void k();

    public abstract void l();

    public abstract boolean m(int keyCode, KeyEvent keyEvent);

    public abstract boolean n(KeyEvent keyEvent);

    public abstract boolean o();

    public abstract void q(boolean enabled);

    public abstract void s(int resId);

    public abstract void t(drawables.IconDrawable icon);

    public abstract void u(boolean enabled);

    public abstract void v(int resId);

    public abstract void x(CharSequence title);
}

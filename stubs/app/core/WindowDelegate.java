// Stands in for androidx.appcompat.app.AppCompatDelegateImpl as its panel menu callback reads it: the
// panels (function), whether the window is set up (T) and destroyed (e0), its window callback (H),
// and closing a panel (v callOnPanelClosed, x closePanel).
package app.core;

import android.view.Menu;
import android.view.Window;

public abstract class WindowDelegate {
    public ExtraRecord[] function;
    public boolean T;
    public boolean e0;

    public abstract Window.Callback H();

    public abstract void v(int featureId, ExtraRecord panel, Menu menu);

    public abstract void x(ExtraRecord panel, boolean doCallback);
}

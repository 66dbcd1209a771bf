// Stands in for androidx.appcompat.view.menu.MenuBuilder, the AppCompat menu the first commit's AppCompat
// internals pass around (k getRootMenu, c close). The framework Toolbar of this build keeps its own
// menus, so nothing here makes one.
package menus;

import android.view.Menu;

public abstract class MenuBuilder implements Menu {
    public MenuBuilder k() {
        return this;
    }

    public abstract void c(boolean allMenusAreClosing);
}

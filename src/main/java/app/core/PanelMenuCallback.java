/*
 * Connects menu callbacks to a WindowDelegate. When a menu closes, it finds the panel record in
 * the delegate's function array whose menu is either the menu itself or, for a submenu, its root
 * menu. It then hands that record back to the delegate. When a root menu opens, it forwards
 * onMenuOpened to the delegate's window callback.
 */
package app.core;

import android.view.Window;

import androidx.appcompat.widget.c2_2;

public final class PanelMenuCallback implements c2_2, menus.MenuCallback {
    public final WindowDelegate host;

    public PanelMenuCallback(WindowDelegate host) {
        this.host = host;
    }

    @Override
    public final void d(menus.MenuBuilder menuBuilder, boolean closeAll) {
        boolean isSubMenu;
        menus.MenuBuilder panelMenu;
        // k() returns the root menu, and a submenu differs from its root; panels are matched by
        // their h menu against the root, so a submenu finds its parent panel.
        menus.MenuBuilder rootMenu = menuBuilder.k();
        if (rootMenu != menuBuilder) {
            isSubMenu = true;
        } else {
            isSubMenu = false;
        }
        if (isSubMenu) {
            panelMenu = rootMenu;
        } else {
            panelMenu = menuBuilder;
        }
        WindowDelegate delegate = this.host;
        ExtraRecord[] panels = delegate.function;
        // A null panel array is treated as empty, so no record is found and the delegate is not
        // called.
        int count = panels != null ? panels.length : 0;
        ExtraRecord found = null;
        for (int i = 0; i < count; i++) {
            ExtraRecord panel = panels[i];
            if (panel != null && panel.h == panelMenu) {
                found = panel;
                break;
            }
        }
        if (found != null) {
            // For a submenu, v first receives the panel's a value and the root menu, and then x is
            // always called with true, whatever closeAll was.
            if (isSubMenu) {
                delegate.v(found.a, found, rootMenu);
                delegate.x(found, true);
                return;
            }
            delegate.x(found, closeAll);
        }
    }

    @Override
    public final boolean r(menus.MenuBuilder menuBuilder) {
        Window.Callback callback;
        if (menuBuilder == menuBuilder.k()) {
            WindowDelegate delegate = this.host;
            if (delegate.T && (callback = delegate.H()) != null && !delegate.e0) {
                callback.onMenuOpened(108, menuBuilder);
            }
        }
        // Returns true whether or not the window callback was notified, including for submenus.
        return true;
    }
}

// Stands in for a merged runnable (obfuscated name): kind 0 is CascadingMenuPopup's hover runnable
// (closes the next open menu, then runs the hovered item in its menu); kind 8 is the ads SDK's CSI
// event log, whose reporting is off in the ads stand-in.
package j;

import android.util.Pair;
import android.view.MenuItem;

import menus.MenuBuilder;

public final class g_2 implements Runnable {
    final int kind;
    final h_2 next;
    final MenuItem item;
    final MenuBuilder menu;

    public g_2(Object owner, h_2 next, MenuItem item, MenuBuilder menu, int kind) {
        this.kind = kind;
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    public g_2(Object client, Object event, String name, Pair[] values, int kind, int unused) {
        this.kind = kind;
        this.next = null;
        this.item = null;
        this.menu = null;
    }

    @Override
    public void run() {
        if (kind != 0) {
            return;
        }
        if (next != null) {
            next.b.c(false);
        }
        if (item != null && item.isEnabled() && item.hasSubMenu()) {
            menu.performIdentifierAction(item.getItemId(), 4);
        }
    }
}

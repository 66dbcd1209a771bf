// Stands in for androidx.appcompat.widget.MenuItemHoverListener (obfuscated name): d onItemHoverExit,
// k onItemHoverEnter.
package j;

import android.view.MenuItem;

import menus.MenuBuilder;
import menus.MenuItemData;

public interface m_2 {
    void d(MenuBuilder menu, MenuItem item);

    void k(MenuBuilder menu, MenuItemData item);
}

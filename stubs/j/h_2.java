// Stands in for CascadingMenuPopup.CascadingMenuInfo (obfuscated name): one open menu (b) of a
// cascading popup.
package j;

import menus.MenuBuilder;

public final class h_2 {
    public final MenuBuilder b;

    public h_2(MenuBuilder menu) {
        this.b = menu;
    }
}

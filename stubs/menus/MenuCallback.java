// Stands in for androidx.appcompat.view.menu.MenuPresenter.Callback: d onCloseMenu, r onOpenSubMenu.
package menus;

public interface MenuCallback {
    void d(MenuBuilder menu, boolean allMenusAreClosing);

    boolean r(MenuBuilder subMenu);
}

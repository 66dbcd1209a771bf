package app.core;

/**
 * ToolbarActionBar's action menu presenter callback: a sub-menu opening tells the window callback,
 * the action menu closing dismisses the toolbar's popups and tells it too.
 */
public final class ActionMenuPresenterCallback implements menus.MenuCallback {
    final ToolbarActionBar bar;
    boolean closingActionMenu;

    public ActionMenuPresenterCallback(ToolbarActionBar bar) {
        this.bar = bar;
    }

    @Override
    public boolean r(menus.MenuBuilder subMenu) {
        bar.windowCallback.onMenuOpened(108, subMenu);
        return true;
    }

    @Override
    public void d(menus.MenuBuilder menu, boolean allMenusAreClosing) {
        // If dismissing the popups leads back into d, the flag makes the nested call return. The
        // window callback is then told only once.
        if (closingActionMenu) {
            return;
        }
        closingActionMenu = true;
        bar.toolbarWrapper.a.dismissPopupMenus();
        bar.windowCallback.onPanelClosed(108, menu);
        closingActionMenu = false;
    }
}

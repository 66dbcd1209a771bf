// Stands in for androidx.appcompat.view.menu.SubMenuBuilder: a sub-menu of a parent menu, opened from
// its item A.
package menus;

public abstract class SubMenuBuilder extends MenuBuilder {
    public final MenuBuilder parent;
    public final MenuItemData A;

    protected SubMenuBuilder(MenuBuilder parent, MenuItemData item) {
        this.parent = parent;
        this.A = item;
    }

    @Override
    public MenuBuilder k() {
        return parent.k();
    }
}

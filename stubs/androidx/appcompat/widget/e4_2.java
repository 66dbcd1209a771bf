// Stands in for Toolbar's ExpandedActionViewMenuPresenter (obfuscated name): b is the item whose action
// view is expanded, if any.
package androidx.appcompat.widget;

public class e4_2 {
    public menus.MenuItemData b;
}

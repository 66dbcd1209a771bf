// Stands in for androidx.appcompat.view.menu.MenuPresenter.Callback under its obfuscated name.
package androidx.appcompat.widget;

public interface c2_2 extends menus.MenuCallback {
}

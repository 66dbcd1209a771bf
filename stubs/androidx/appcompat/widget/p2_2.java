// Stands in for androidx.appcompat.view.menu.MenuBuilder.Callback under its obfuscated name (the
// action bar's menu callback).
package androidx.appcompat.widget;

public interface p2_2 extends menus.MenuPresenterCallback {
}

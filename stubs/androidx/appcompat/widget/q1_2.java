// Stands in for ActionMenuPresenter's popup presenter callback (a MenuPresenter.Callback) under its
// obfuscated name.
package androidx.appcompat.widget;

public interface q1_2 extends menus.MenuCallback {
}

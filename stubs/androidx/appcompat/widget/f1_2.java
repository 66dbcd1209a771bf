// Stands in for ActionMenuView's MenuBuilder.Callback under its obfuscated name.
package androidx.appcompat.widget;

public interface f1_2 extends menus.MenuPresenterCallback {
}

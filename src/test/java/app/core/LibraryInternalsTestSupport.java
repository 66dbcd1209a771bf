/*
 * Test doubles shared by the window and menu tests: a window callback that logs what reaches it,
 * and a menu that only reports its root. RecordingCallback adds one item in onCreatePanelMenu and
 * appends a string to events for each create, selection, open and close. Its acceptMenu field
 * decides whether the created menu is accepted, and every dispatch and search method declines.
 * BareMenu answers only k, which returns the root chosen at construction. Every other overridden
 * menu method, and c, throws UnsupportedOperationException, so a test fails at once if the code
 * under test touches the menu's contents.
 */
package app.core;

import android.content.ComponentName;
import android.content.Intent;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.SubMenu;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Test doubles for the AppCompat internals in app.core, also used by app.dispatch's tests: a window callback and a
 * bare menu.
 */
public final class LibraryInternalsTestSupport {

    /**
     * Private so the holder is never instantiated; only its nested classes are used.
     */
    private LibraryInternalsTestSupport() {
    }

    /** Window callback that offers one "Share" item (id 7, shortcut s) and records what reaches it. */
    public static final class RecordingCallback extends ItemList {
        /**
         * Returned from onCreatePanelMenu. ToolbarActionBarTest sets it to false and expects the
         * toolbar menu to end up empty even though the item was added.
         */
        boolean acceptMenu = true;
        /**
         * Tests compare this list exactly, so entries such as "selected 7" or "opened 108" must
         * keep this format.
         */
        public final List<String> events = new ArrayList<>();

        @Override public boolean onCreatePanelMenu(int featureId, Menu menu) {
            events.add("create");
            // Id 7 and shortcut 's' are what ToolbarActionBarTest triggers through
            // performIdentifierAction(7, 0) and Ctrl+S. The item is added and "create" is logged
            // even when acceptMenu is false.
            menu.add(0, 7, 0, "Share").setAlphabeticShortcut('s');
            return acceptMenu;
        }
        /**
         * Always true, so preparing the panel never vetoes the menu created above.
         */
        @Override public boolean onPreparePanel(int featureId, View view, Menu menu) { return true; }
        @Override public boolean onMenuItemSelected(int featureId, MenuItem item) { events.add("selected " + item.getItemId()); return true; }
        @Override public boolean onMenuOpened(int featureId, Menu menu) { events.add("opened " + featureId); return true; }
        @Override public void onPanelClosed(int featureId, Menu menu) { events.add("closed " + featureId); }
        /**
         * Each dispatch method returns false, which reports the event as not consumed and leaves
         * it with the caller.
         */
        @Override public boolean dispatchKeyEvent(KeyEvent event) { return false; }
        @Override public boolean dispatchKeyShortcutEvent(KeyEvent event) { return false; }
        @Override public boolean dispatchTouchEvent(MotionEvent event) { return false; }
        @Override public boolean dispatchTrackballEvent(MotionEvent event) { return false; }
        @Override public boolean dispatchGenericMotionEvent(MotionEvent event) { return false; }
        @Override public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) { return false; }
        /**
         * Returns no custom panel view and, below, no action mode, so the callback only ever
         * offers its menu.
         */
        @Override public View onCreatePanelView(int featureId) { return null; }
        @Override public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) { }
        @Override public void onContentChanged() { }
        @Override public void onWindowFocusChanged(boolean hasFocus) { }
        @Override public void onAttachedToWindow() { }
        @Override public void onDetachedFromWindow() { }
        @Override public boolean onSearchRequested() { return false; }
        @Override public boolean onSearchRequested(SearchEvent event) { return false; }
        @Override public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) { return null; }
        @Override public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) { return null; }
        @Override public void onActionModeStarted(ActionMode mode) { }
        @Override public void onActionModeFinished(ActionMode mode) { }
    }

    /** A menu that is only passed around; root is the menu it is a sub-menu of (itself if none). */
    public static final class BareMenu extends menus.MenuBuilder {
        /**
         * The menu that k returns. It is never null, because the no-argument constructor uses the
         * menu itself.
         */
        private final menus.MenuBuilder root;

        /**
         * Package-private: builds a sub-menu of root. PanelMenuCallbackTest uses new
         * BareMenu(root) this way to reach a panel through its root.
         */
        BareMenu(menus.MenuBuilder root) {
            this.root = root;
        }

        /**
         * A top-level menu that is its own root, so k returns this object.
         */
        public BareMenu() {
            this.root = this;
        }

        @Override public menus.MenuBuilder k() { return root; }
        /**
         * Throws like the methods below; the tests rely on the code under test never calling them
         * on a BareMenu.
         */
        @Override public void c(boolean allMenusAreClosing) { throw new UnsupportedOperationException(); }
        @Override public MenuItem add(CharSequence title) { throw new UnsupportedOperationException(); }
        @Override public MenuItem add(int titleRes) { throw new UnsupportedOperationException(); }
        @Override public MenuItem add(int groupId, int itemId, int order, CharSequence title) { throw new UnsupportedOperationException(); }
        @Override public MenuItem add(int groupId, int itemId, int order, int titleRes) { throw new UnsupportedOperationException(); }
        @Override public SubMenu addSubMenu(CharSequence title) { throw new UnsupportedOperationException(); }
        @Override public SubMenu addSubMenu(int titleRes) { throw new UnsupportedOperationException(); }
        @Override public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) { throw new UnsupportedOperationException(); }
        @Override public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) { throw new UnsupportedOperationException(); }
        @Override public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller, Intent[] specifics, Intent intent, int flags, MenuItem[] outSpecificItems) { throw new UnsupportedOperationException(); }
        @Override public void removeItem(int id) { throw new UnsupportedOperationException(); }
        @Override public void removeGroup(int groupId) { throw new UnsupportedOperationException(); }
        @Override public void clear() { throw new UnsupportedOperationException(); }
        @Override public void setGroupCheckable(int group, boolean checkable, boolean exclusive) { throw new UnsupportedOperationException(); }
        @Override public void setGroupVisible(int group, boolean visible) { throw new UnsupportedOperationException(); }
        @Override public void setGroupEnabled(int group, boolean enabled) { throw new UnsupportedOperationException(); }
        @Override public boolean hasVisibleItems() { throw new UnsupportedOperationException(); }
        @Override public MenuItem findItem(int id) { throw new UnsupportedOperationException(); }
        @Override public int size() { throw new UnsupportedOperationException(); }
        @Override public MenuItem getItem(int index) { throw new UnsupportedOperationException(); }
        @Override public void close() { throw new UnsupportedOperationException(); }
        @Override public boolean performShortcut(int keyCode, KeyEvent event, int flags) { throw new UnsupportedOperationException(); }
        @Override public boolean isShortcutKey(int keyCode, KeyEvent event) { throw new UnsupportedOperationException(); }
        @Override public boolean performIdentifierAction(int id, int flags) { throw new UnsupportedOperationException(); }
        @Override public void setQwertyMode(boolean isQwerty) { throw new UnsupportedOperationException(); }
    }
}

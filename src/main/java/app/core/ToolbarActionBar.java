/*
 * Provides an action bar on top of a Toolbar through the i4_2 wrapper, which holds the
 * display-option bits b, the title h with its flag g, and the navigation icon f. The constructor
 * installs the window callback and a menu-item click listener and sets the initial title.
 * ensureMenu installs the presenter and menu callbacks only on first use, before it returns the
 * menu. Menu invalidation reuses one menuInvalidator task that j schedules against the toolbar and
 * l removes. The title setters v and w set g, which makes later x calls and the constructor leave
 * the title alone.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.e4_2;
import androidx.appcompat.widget.i4_2;

import java.util.ArrayList;
import java.util.WeakHashMap;

import app.dispatch.TaggedDispatcher;
import app.libraries.ProxyHolder;

import callbacks.MenuItemClickListener;
import viewcompat.ViewHelper;
import viewcompat.ViewPostHelper;

public final class ToolbarActionBar extends ActionBarBase {
    public boolean menuReady;
    /**
     * Becomes true once ensureMenu has installed its callbacks, so they are installed at most
     * once.
     */
    public boolean menuPrepared;
    /**
     * The last visibility passed to d; d compares against it to act only on changes.
     */
    public boolean menuVisible;
    public final ProxyHolder actionMenuHelper;
    public final i4_2 toolbarWrapper;
    public final Window.Callback windowCallback;
    public final ArrayList menuListeners = new ArrayList();
    /**
     * Scheduled by j and removed by j and l.
     */
    public final apps.healthcare.dalnolor.DeferredTask menuInvalidator = new apps.healthcare.dalnolor.DeferredTask(this, 1);

    public ToolbarActionBar(Toolbar toolbar, CharSequence title, ItemList callback) {
        MenuItemClickListener clickListener = new MenuItemClickListener(this, 3);
        // getClass() throws NullPointerException at once if toolbar is null; the same holds for
        // callback below.
        toolbar.getClass();
        i4_2 wrapper = new i4_2(toolbar, false);
        this.toolbarWrapper = wrapper;
        callback.getClass();
        this.windowCallback = callback;
        wrapper.k = callback;
        toolbar.setOnMenuItemClickListener(clickListener);
        // The initial title is stored only when no explicit title has set g, and it reaches the
        // Toolbar only when bit 8 of the display options is set.
        if (!wrapper.g) {
            wrapper.h = title;
            if ((wrapper.b & 8) != 0) {
                toolbar.setTitle(title);
                if (wrapper.g) {
                    ViewHelper.t(toolbar.getRootView(), title);
                }
            }
        }
        this.actionMenuHelper = new ProxyHolder(this, 1);
    }

    public final Menu ensureMenu() {
        boolean callbacksSet = this.menuPrepared;
        i4_2 wrapper = this.toolbarWrapper;
        // Installs the callbacks on the Toolbar fields, and also on the ActionMenuView if one
        // already exists; the menu is returned every time.
        if (!callbacksSet) {
            ActionMenuPresenterCallback presenterCallback = new ActionMenuPresenterCallback(this);
            TaggedDispatcher menuCallback = new TaggedDispatcher(this, 1);
            Toolbar toolbar = wrapper.a;
            toolbar.e0 = presenterCallback;
            toolbar.f0_3 = menuCallback;
            ActionMenuView actionMenuView = toolbar.a;
            if (actionMenuView != null) {
                actionMenuView.I = presenterCallback;
                actionMenuView.J = menuCallback;
            }
            this.menuPrepared = true;
        }
        return wrapper.a.getMenu();
    }

    @Override
    public final boolean a() {
        ActionMenuView actionMenuView = this.toolbarWrapper.a.a;
        if (actionMenuView == null) {
            return false;
        }
        androidx.appcompat.widget.n_2 presenter = actionMenuView.H;
        // Returns false when the Toolbar has no ActionMenuView or presenter; otherwise it returns
        // the presenter's b() result.
        return presenter != null && presenter.b();
    }

    @Override
    public final boolean b() {
        boolean expanded;
        i4_2 wrapper = this.toolbarWrapper;
        e4_2 expandedPresenter = wrapper.a.d0;
        menus.MenuItemData expandedItem = null;
        // Returns true only when the Toolbar's e4_2 holds an expanded item, which is collapsed
        // first; otherwise it returns false and does nothing.
        if (expandedPresenter == null || expandedPresenter.b == null) {
            expanded = false;
        } else {
            expanded = true;
        }
        if (!expanded) {
            return false;
        }
        if (expandedPresenter != null) {
            expandedItem = expandedPresenter.b;
        }
        if (expandedItem != null) {
            expandedItem.collapseActionView();
        }
        return true;
    }

    @Override
    public final void d(boolean visible) {
        // Nothing happens when visibility is unchanged.
        if (visible != this.menuVisible) {
            this.menuVisible = visible;
            ArrayList listeners = this.menuListeners;
            if (listeners.size() > 0) {
                helpers.TypeChecks.y(listeners.get(0));
                throw null;
            }
        }
    }

    @Override
    public final int f() {
        // Returns the wrapper's raw display-option bits.
        return this.toolbarWrapper.b;
    }

    @Override
    public final Context i() {
        return this.toolbarWrapper.a();
    }

    @Override
    public final boolean j() {
        i4_2 wrapper = this.toolbarWrapper;
        View view = wrapper.a;
        apps.healthcare.dalnolor.DeferredTask invalidator = this.menuInvalidator;
        // Any pending run of the invalidator is removed before it is scheduled again through
        // ViewPostHelper.m; the method always returns true.
        view.removeCallbacks(invalidator);
        Toolbar toolbar = wrapper.a;
        WeakHashMap viewMap = ViewHelper.a;
        ViewPostHelper.m(toolbar, invalidator);
        return true;
    }

    @Override
    public final void k() {
    }

    @Override
    public final void l() {
        // Cancels a pending menu invalidation, for example one queued by j.
        this.toolbarWrapper.a.removeCallbacks(this.menuInvalidator);
    }

    @Override
    public final boolean m(int keyCode, KeyEvent keyEvent) {
        int deviceId;
        boolean qwerty = true;
        Menu menu = ensureMenu();
        if (menu != null) {
            // A null event uses device id -1, the virtual keyboard's map. A numeric keyboard (type
            // 1) turns qwerty mode off, so shortcuts match the numeric keys.
            if (keyEvent == null) {
                deviceId = -1;
            } else {
                deviceId = keyEvent.getDeviceId();
            }
            if (KeyCharacterMap.load(deviceId).getKeyboardType() == 1) {
                qwerty = false;
            }
            menu.setQwertyMode(qwerty);
            // Returns false only when ensureMenu gives no menu; otherwise it returns
            // performShortcut's answer.
            return menu.performShortcut(keyCode, keyEvent, 0);
        }
        return false;
    }

    @Override
    public final boolean n(KeyEvent keyEvent) {
        // Action 1 is ACTION_UP, so the menu action o runs on key release. The method returns true
        // for every action and so consumes the key-down as well.
        if (keyEvent.getAction() == 1) {
            o();
        }
        return true;
    }

    @Override
    public final boolean o() {
        ActionMenuView actionMenuView = this.toolbarWrapper.a.a;
        if (actionMenuView == null) {
            return false;
        }
        androidx.appcompat.widget.n_2 presenter = actionMenuView.H;
        // Returns false without an ActionMenuView or presenter; otherwise it returns the
        // presenter's n() result.
        return presenter != null && presenter.n();
    }

    @Override
    public final void q(boolean enabled) {
    }

    @Override
    public final void r(boolean enabled) {
        i4_2 wrapper = this.toolbarWrapper;
        // Clears bit 4 and sets it only when enabled. For example, b = 12 with enabled false
        // becomes 8, and with enabled true it stays 12.
        wrapper.b((wrapper.b & -5) | (enabled ? 4 : 0));
    }

    @Override
    public final void s(int value) {
        this.toolbarWrapper.c(value);
    }

    @Override
    public final void t(drawables.IconDrawable icon) {
        // The icon is always stored in f but shown only when bit 4 is set; a null icon then falls
        // back to wrapper.o, and with bit 4 clear the navigation icon is removed.
        Drawable drawable = icon;
        i4_2 wrapper = this.toolbarWrapper;
        wrapper.f = icon;
        if ((wrapper.b & 4) != 0) {
            if (icon == null) {
                drawable = wrapper.o;
            }
        } else {
            drawable = null;
        }
        wrapper.a.setNavigationIcon(drawable);
    }

    @Override
    public final void u(boolean enabled) {
    }

    @Override
    public final void v(int resId) {
        i4_2 wrapper = this.toolbarWrapper;
        CharSequence title = null;
        // resId 0 gives a null title instead of a resource lookup.
        if (resId != 0) {
            title = wrapper.a().getText(resId);
        }
        // Setting g stops later x calls and the constructor from replacing this title.
        wrapper.g = true;
        wrapper.h = title;
        if ((wrapper.b & 8) != 0) {
            Toolbar toolbar = wrapper.a;
            toolbar.setTitle(title);
            if (wrapper.g) {
                ViewHelper.t(toolbar.getRootView(), title);
            }
        }
    }

    @Override
    public final void w(String string) {
        i4_2 wrapper = this.toolbarWrapper;
        // Marks the title as explicitly set, like v, and applies it to the Toolbar only when
        // display bit 8 is on.
        wrapper.g = true;
        wrapper.h = string;
        if ((wrapper.b & 8) != 0) {
            Toolbar toolbar = wrapper.a;
            toolbar.setTitle(string);
            if (wrapper.g) {
                ViewHelper.t(toolbar.getRootView(), string);
            }
        }
    }

    @Override
    public final void x(CharSequence title) {
        i4_2 wrapper = this.toolbarWrapper;
        // Has no effect once v or w has set g.
        if (!wrapper.g) {
            wrapper.h = title;
            if ((wrapper.b & 8) != 0) {
                Toolbar toolbar = wrapper.a;
                toolbar.setTitle(title);
                if (wrapper.g) {
                    ViewHelper.t(toolbar.getRootView(), title);
                }
            }
        }
    }
}

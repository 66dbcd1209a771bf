package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import navigation.NavigationItemListener;
import navigation.NavigationPresenter;

// Stands in for Material's NavigationView: the drawer's panel showing the header layout
// (app:headerLayout, in w.b) above one row per item of its menu (app:menu); the rows follow changes
// to the menu's items before each draw. q(item, ...) hands a tapped item to the listener and says
// whether it took it.
public class NavigationView extends LinearLayout {
    public final NavigationPresenter w;
    private final Menu menu;
    private NavigationItemListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        menu = new PopupMenu(context, this).getMenu();
        w = new NavigationPresenter(this);
        addView(w.b);
        addView(w.rows);
        // Only attributes written on the tag itself are read, so a header or menu given through a
        // style is ignored, unlike Material.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("headerLayout".equals(attrs.getAttributeName(i))) {
                LayoutInflater.from(context).inflate(attrs.getAttributeResourceValue(i, 0), w.b, true);
            } else if ("menu".equals(attrs.getAttributeName(i))) {
                new MenuInflater(context).inflate(attrs.getAttributeResourceValue(i, 0), menu);
            }
        }
        getViewTreeObserver().addOnPreDrawListener(() -> {
            w.f();
            return true;
        });
        w.f();
    }

    public Menu getMenu() {
        return menu;
    }

    public void setNavigationItemSelectedListener(NavigationItemListener listener) {
        this.listener = listener;
    }

    /** Performs the item's action: the listener's answer whether the item is now selected. */
    public boolean q(MenuItem item, NavigationPresenter presenter, int flags) {
        return item != null && item.isEnabled() && listener != null && listener.onNavigationItemSelected(item);
    }
}

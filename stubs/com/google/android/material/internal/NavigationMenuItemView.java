package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.TextView;

import menus.MenuItemData;

// Stands in for Material's NavigationMenuItemView: one row of the navigation drawer's menu, showing
// its item's icon and title, bold while the item is checked. getItemData() gives the item when it
// is an AppCompat menu item (the drawer's own menu holds framework items).
public class NavigationMenuItemView extends TextView {
    public final MenuItem item;

    public NavigationMenuItemView(Context context, MenuItem item) {
        super(context);
        this.item = item;
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setGravity(Gravity.CENTER_VERTICAL);
        setCompoundDrawablePadding(pad);
        update();
    }

    public MenuItemData getItemData() {
        return item instanceof MenuItemData ? (MenuItemData) item : null;
    }

    /** Shows the item as it is now: visible, enabled, checked, title and icon. */
    public void update() {
        // Only what changed is set again, as setting a text or icon asks for a new layout.
        setVisibility(item.isVisible() ? VISIBLE : GONE);
        setEnabled(item.isEnabled());
        if (!TextUtils.equals(getText(), item.getTitle())) {
            setText(item.getTitle());
        }
        if (getCompoundDrawablesRelative()[0] != item.getIcon()) {
            setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
        }
        int style = item.isChecked() ? Typeface.BOLD : Typeface.NORMAL;
        if (getTypeface() == null || getTypeface().getStyle() != style) {
            setTypeface(null, style);
        }
    }
}

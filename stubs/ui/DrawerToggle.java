// Stands in for androidx.appcompat.app.ActionBarDrawerToggle on a Toolbar: its navigation button
// shows the drawer icon and opens or closes the start drawer; the icon follows the drawer's state.
package ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.core.MenuHost;
import drawables.IconDrawable;

public class DrawerToggle implements DrawerLayout.DrawerListener {
    public final DrawerLayout drawerLayout;
    public final MenuHost delegate;
    public final IconDrawable indicator;
    /**
     * Both stay 0 here, while the real toggle takes two string resources from its constructor. So
     * opening or closing the drawer only clears the button's description.
     */
    public final int openDescriptionRes = 0, closeDescriptionRes = 0;
    public boolean warnedNoIcon;

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        this.delegate = new ToolbarDelegate(toolbar);
        int size = Math.round(24 * activity.getResources().getDisplayMetrics().density);
        this.indicator = new IconDrawable(size, Color.WHITE);
        toolbar.setNavigationOnClickListener(v -> toggle());
    }

    /**
     * Runs on every navigation click, while the real toggle does this only when its drawer
     * indicator is enabled.
     */
    void toggle() {
        View drawer = drawerLayout.f(Gravity.START);
        if (drawer != null && DrawerLayout.q(drawer) && drawerLayout.i(Gravity.START) != 2) {
            drawerLayout.d();
        } else if (drawerLayout.i(Gravity.START) != 1) {
            if (drawer == null) {
                throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.l(Gravity.START));
            }
            drawerLayout.s(drawer);
        }
    }

    public void setPosition(float position) {
        indicator.setProgress(position);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPosition(1);
        delegate.t(closeDescriptionRes);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0);
        delegate.t(openDescriptionRes);
    }

    /** ActionBarDrawerToggle's delegate for a Toolbar: the navigation button is the toggle. */
    static final class ToolbarDelegate implements MenuHost {
        final Toolbar toolbar;

        ToolbarDelegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        @Override
        public boolean j() {
            return true;
        }

        @Override
        public void l(IconDrawable icon, int resId) {
            toolbar.setNavigationIcon(icon);
            t(resId);
        }

        @Override
        public Drawable r() {
            return toolbar.getNavigationIcon();
        }

        @Override
        public void t(int resId) {
            if (resId == 0) {
                toolbar.setNavigationContentDescription(null);
            } else {
                toolbar.setNavigationContentDescription(resId);
            }
        }

        @Override
        public Context y() {
            return toolbar.getContext();
        }
    }
}

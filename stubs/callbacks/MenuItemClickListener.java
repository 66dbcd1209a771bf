// Stands in for AppCompat's ToolbarActionBar menu clicker (merged listener; kind 3, the only one made):
// a toolbar menu item click goes to the window callback as an options-panel selection.
package callbacks;

import android.view.MenuItem;

import androidx.appcompat.widget.g4_2;

import app.core.ToolbarActionBar;

public final class MenuItemClickListener implements g4_2 {
    final ToolbarActionBar bar;

    public MenuItemClickListener(ToolbarActionBar bar, int kind) {
        this.bar = bar;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return bar.windowCallback.onMenuItemSelected(0, item);
    }
}

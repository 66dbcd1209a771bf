package navigation;

import android.view.MenuItem;

// Stands in for Material's NavigationView.OnNavigationItemSelectedListener: told which menu item
// was tapped; returning true shows the item as selected.
public interface NavigationItemListener {
    boolean onNavigationItemSelected(MenuItem item);
}

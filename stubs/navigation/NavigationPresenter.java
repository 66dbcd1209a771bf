package navigation;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.navigation.NavigationView;

// Stands in for Material's NavigationMenuPresenter: holds the navigation view's header layout (b),
// whose children are the inflated header views, and the rows of its menu (c is the view, e the
// rows' adapter). A tapped row's item goes to the view; if it took it and the item is checkable,
// it becomes the checked item. f() brings the rows up to date with the menu's items.
public final class NavigationPresenter {
    public final LinearLayout b;
    public final NavigationView c;
    public final UpdateLock e;
    public final LinearLayout rows;

    public NavigationPresenter(NavigationView view) {
        c = view;
        e = new UpdateLock(view.getMenu());
        b = new LinearLayout(view.getContext());
        b.setOrientation(LinearLayout.VERTICAL);
        rows = new LinearLayout(view.getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
    }

    public void f() {
        if (e.e) {
            return;
        }
        boolean same = rows.getChildCount() == c.getMenu().size();
        for (int i = 0; same && i < rows.getChildCount(); i++) {
            same = ((NavigationMenuItemView) rows.getChildAt(i)).item == c.getMenu().getItem(i);
        }
        if (!same) {
            rows.removeAllViews();
            for (int i = 0; i < c.getMenu().size(); i++) {
                NavigationMenuItemView row = new NavigationMenuItemView(c.getContext(), c.getMenu().getItem(i));
                row.setOnClickListener(this::onRowClick);
                rows.addView(row);
            }
        }
        for (int i = 0; i < rows.getChildCount(); i++) {
            ((NavigationMenuItemView) rows.getChildAt(i)).update();
        }
    }

    private void onRowClick(View view) {
        NavigationMenuItemView row = (NavigationMenuItemView) view;
        e.e = true;
        boolean changed = c.q(row.item, this, 0) && row.item.isCheckable();
        if (changed) {
            e.o(row.item);
        }
        e.e = false;
        if (changed) {
            f();
        }
    }
}

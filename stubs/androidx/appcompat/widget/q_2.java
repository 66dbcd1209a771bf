// Stands in for androidx.appcompat.widget.ActionMenuView.OnMenuItemClickListener (obfuscated name).
package androidx.appcompat.widget;

import android.view.MenuItem;

public interface q_2 {
    boolean onMenuItemClick(MenuItem item);
}

// Stands in for androidx.appcompat.widget.Toolbar: the framework Toolbar (title, navigation icon and
// click, menu and its item clicks), which an AppCompatActivity takes as its action bar. The public
// fields are the AppCompat Toolbar's own that the first commit's AppCompat internals read: its item
// click listener, menu providers, action menu view (a), expanded-item presenter (d0) and menu
// callbacks (e0, f0_3); the framework Toolbar keeps its own menu, so only the listener is filled.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar extends android.widget.Toolbar {
    public OnMenuItemClickListener mOnMenuItemClickListener;
    public final MenuHostHelper mMenuHostHelper = new MenuHostHelper();
    public ActionMenuView a;
    public e4_2 d0;
    public menus.MenuCallback e0;
    public menus.MenuPresenterCallback f0_3;

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mOnMenuItemClickListener = listener;
        super.setOnMenuItemClickListener(listener);
    }

    /** Stands in for androidx.core.view.MenuHostHelper: the menu providers added to the toolbar. */
    public static final class MenuHostHelper {
        public final CopyOnWriteArrayList<Object> mMenuProviders = new CopyOnWriteArrayList<>();
    }
}

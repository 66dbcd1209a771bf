// Stands in for androidx.drawerlayout.widget.DrawerLayout: a FrameLayout whose children with a
// horizontal layout_gravity are drawers, hidden until opened; opening and closing tell the drawer
// listeners. Obfuscated names: a addDrawerListener, f findDrawerWithGravity, o isDrawerOpen,
// q isDrawerVisible, s openDrawer, c closeDrawer, d closeDrawers, i/j getDrawerLockMode,
// l gravityToString.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class DrawerLayout extends FrameLayout {
    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    final ArrayList<DrawerListener> listeners = new ArrayList<>();

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(DrawerListener listener) {
        listeners.add(listener);
    }

    /** The drawer child at this edge (Gravity.START 8388611, LEFT, ...), or null. */
    public View f(int gravity) {
        int edge = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (edgeOf(child) == edge) {
                return child;
            }
        }
        return null;
    }

    int edgeOf(View child) {
        int gravity = ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity;
        return gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY ? 0
                : Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    public static boolean o(View drawer) {
        return ((LayoutParams) drawer.getLayoutParams()).open;
    }

    /**
     * In this stub the result is always the same as o(), because drawers never slide; in AndroidX,
     * isDrawerVisible is also true while a drawer is only partly on screen.
     */
    public static boolean q(View drawer) {
        return o(drawer);
    }

    public static String l(int gravity) {
        if ((gravity & Gravity.LEFT) == Gravity.LEFT) return "LEFT";
        if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) return "RIGHT";
        return Integer.toHexString(gravity);
    }

    /** No drawer is ever locked here: always LOCK_MODE_UNLOCKED (0). */
    public int i(int gravity) {
        return 0;
    }

    public int j(View drawer) {
        return 0;
    }

    /**
     * Opens the drawer at once, with no slide animation, where AndroidX openDrawer(View) animates
     * it open.
     */
    public void s(View drawer) {
        if (edgeOf(drawer) == 0) {
            throw new IllegalArgumentException("View " + drawer + " is not a sliding drawer");
        }
        setOpen(drawer, true);
    }

    /**
     * The animate flag is ignored, so the drawer is hidden at once; AndroidX closeDrawer(View,
     * boolean) slides it shut when animate is true.
     */
    public void c(View drawer, boolean animate) {
        if (edgeOf(drawer) == 0) {
            throw new IllegalArgumentException("View " + drawer + " is not a sliding drawer");
        }
        setOpen(drawer, false);
    }

    public void d() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (edgeOf(child) != 0) {
                setOpen(child, false);
            }
        }
    }

    void setOpen(View drawer, boolean open) {
        LayoutParams lp = (LayoutParams) drawer.getLayoutParams();
        if (lp.open == open) {
            return;
        }
        lp.open = open;
        drawer.setVisibility(open ? VISIBLE : GONE);
        if (open) {
            drawer.bringToFront();
        }
        for (DrawerListener listener : new ArrayList<>(listeners)) {
            if (open) listener.onDrawerOpened(drawer); else listener.onDrawerClosed(drawer);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (edgeOf(child) != 0 && !o(child)) {
            child.setVisibility(GONE);
        }
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof FrameLayout.LayoutParams ? new LayoutParams((FrameLayout.LayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        boolean open;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(FrameLayout.LayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}

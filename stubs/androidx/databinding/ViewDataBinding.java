// Stands in for androidx.databinding.ViewDataBinding, with obfuscated members: binds a layout's
// views (g is the root); N finds them (mapBindings), O schedules a rebind on the main looper
// (requestRebind), K runs pending bindings now (executePendingBindings), w is notifyPropertyChanged,
// J and L are the generated executeBindings and hasPendingBindings.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final View g;
    boolean rebindPending;

    protected ViewDataBinding(View root) {
        this.g = root;
    }

    public abstract void J();

    public abstract boolean L();

    public void O() {
        if (rebindPending) {
            return;
        }
        rebindPending = true;
        // Posted to a main-looper handler here, where AndroidX waits for the Choreographer's next
        // frame.
        MAIN.post(this::K);
    }

    public void K() {
        rebindPending = false;
        if (L()) {
            J();
        }
    }

    /** notifyPropertyChanged: tells the property-changed callbacks, of which none is ever added. */
    public void w() {
    }

    /**
     * mapBindings: slot i holds the view tagged "binding_i" (the root's "layout/..._i" tag gives its
     * slot), or the view whose id viewsWithIds maps to i.
     */
    public static Object[] N(View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        map(root, bindings, viewsWithIds, true);
        return bindings;
    }

    static void map(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        int index = -1;
        if (tag instanceof String) {
            String s = (String) tag;
            if (isRoot && s.startsWith("layout")) {
                index = Integer.parseInt(s.substring(s.lastIndexOf('_') + 1));
            } else if (s.startsWith("binding_")) {
                index = Integer.parseInt(s.substring("binding_".length()));
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                map(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }
}

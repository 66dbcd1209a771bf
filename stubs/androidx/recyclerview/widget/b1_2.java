package androidx.recyclerview.widget;

import android.view.View;

// Stands in for RecyclerView.LayoutManager under its obfuscated name and members: C() a row's left
// edge, M() a row's adapter position, x() the rows in view, G() the adapter's item count.
public abstract class b1_2 extends RecyclerView.LayoutManager {

    public static int C(View child) {
        return child.getLeft();
    }

    public static int M(View child) {
        return child.getParent() instanceof RecyclerView ? ((RecyclerView) child.getParent()).indexOfChild(child) : -1;
    }

    public int x() {
        return visibleCount();
    }

    public int G() {
        RecyclerView rv = recyclerView;
        return rv == null || rv.adapter == null ? 0 : rv.adapter.getItemCount();
    }
}

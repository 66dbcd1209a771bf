package androidx.recyclerview.widget;

import android.content.Context;

// Stands in for AndroidX LinearLayoutManager: rows in one line, vertical or horizontal;
// findFirstVisibleItemPosition() is the first row in view.
public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public LinearLayoutManager(Context context) {
        this(VERTICAL);
    }

    public LinearLayoutManager(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        this.orientation = orientation;
    }

    public int findFirstVisibleItemPosition() {
        return firstVisible();
    }
}

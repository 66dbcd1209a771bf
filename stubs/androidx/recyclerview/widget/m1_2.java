package androidx.recyclerview.widget;

import android.graphics.PointF;

// Stands in for RecyclerView.SmoothScroller.ScrollVectorProvider: a() the direction towards a position.
public interface m1_2 {
    PointF a(int targetPosition);
}

package androidx.recyclerview.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

// Stands in for ItemTouchHelper's gesture listener; a says whether it still reacts. A long press
// would start a drag, which the swipe callbacks here never allow, so it only claims the gesture.
public class b0_2 extends GestureDetector.SimpleOnGestureListener {

    public boolean a = true;

    public b0_2(d0_2 helper) {
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return a;
    }
}

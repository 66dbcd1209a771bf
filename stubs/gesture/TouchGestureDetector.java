package gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

// Stands in for AndroidX GestureDetectorCompat: hands touches to a framework GestureDetector for the
// listener (the third argument is unused here).
public class TouchGestureDetector {

    private final GestureDetector detector;

    public TouchGestureDetector(Context context, GestureDetector.OnGestureListener listener, int unused) {
        detector = new GestureDetector(context, listener);
    }

    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}

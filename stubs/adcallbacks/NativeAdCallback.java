package adcallbacks;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

// Stands in for the app's native-ad-loaded callback (kind 1: the home screen): puts the loaded native
// ad's view into the given frame in place of what was there.
public class NativeAdCallback {
    public final int kind;
    public final FrameLayout frame;

    public NativeAdCallback(int kind, Activity activity, FrameLayout frame) {
        this.kind = kind;
        this.frame = frame;
    }

    public void onNativeAdLoaded(View adView) {
        frame.removeAllViews();
        frame.addView(adView);
    }
}

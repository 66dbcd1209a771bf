package ads;

// Stands in for Google Mobile Ads' VideoController.VideoLifecycleCallbacks. The blank stand-in ads
// have no video, so nothing is ever reported.
public abstract class VideoLifecycleCallbacks {
    public void onVideoEnd() {
    }
}

package app.listeners;

import ads.AdListener;
import ads.LoadAdError;
import ads.VideoLifecycleCallbacks;

import org.junit.Test;

// The home screen's native ad hands these two callbacks to the ad loader; both receive their event and
// do nothing with it (a test passes when nothing is thrown).
public class AdEventCallbacksTest {
    @Test
    public void failedNativeAdLoadIsReceivedAndIgnored() {
        AdListener listener = new EmptyAdLoadCallback();
        listener.onAdFailedToLoad(new LoadAdError());
    }

    @Test
    public void nativeAdVideoEndIsReceivedAndIgnored() {
        VideoLifecycleCallbacks callbacks = new VideoEndCallback();
        callbacks.onVideoEnd();
    }
}

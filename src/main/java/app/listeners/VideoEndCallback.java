/*
 * Video lifecycle callback whose end-of-video handler does nothing.
 */
package app.listeners;

import ads.VideoLifecycleCallbacks;

public final class VideoEndCallback extends VideoLifecycleCallbacks {
    @Override
    public final void onVideoEnd() {
    }
}

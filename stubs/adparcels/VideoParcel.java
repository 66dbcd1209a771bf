package adparcels;

import ads.VideoConfig;

// Stands in for Google Mobile Ads' VideoOptionsParcel: the video options as handed to the ad loader.
public class VideoParcel {
    public final boolean startMuted;

    public VideoParcel(VideoConfig options) {
        this.startMuted = options.startMuted;
    }
}

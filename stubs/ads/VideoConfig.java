package ads;

import adoptions.VideoConfigBuilder;

// Stands in for Google Mobile Ads' VideoOptions, made from its builder.
public class VideoConfig {
    public final boolean startMuted;

    public VideoConfig(VideoConfigBuilder builder) {
        this.startMuted = builder.startMuted;
    }
}

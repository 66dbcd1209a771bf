package adoptions;

// Stands in for Google Mobile Ads' VideoOptions.Builder.
public class VideoConfigBuilder {
    public boolean startMuted = true;
}

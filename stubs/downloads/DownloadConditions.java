// Stands in for ML Kit's DownloadConditions: whether a model download needs charging or Wi-Fi.
package downloads;

public final class DownloadConditions {
    public final boolean charging;
    public final boolean wifi;

    public DownloadConditions(boolean charging, boolean wifi) {
        this.charging = charging;
        this.wifi = wifi;
    }
}

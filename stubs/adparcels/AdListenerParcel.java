package adparcels;

import com.google.android.gms.ads.AdListener;

// Stands in for Google Mobile Ads' AdListener wrapper as handed to the ad loader.
public class AdListenerParcel {
    public final AdListener listener;

    public AdListenerParcel(AdListener listener) {
        this.listener = listener;
    }
}

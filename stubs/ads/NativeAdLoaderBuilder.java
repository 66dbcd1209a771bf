package ads;

import android.content.Context;

// Stands in for Google Mobile Ads' AdLoader.Builder: its delegate takes the listeners and options,
// build gives the loader.
public class NativeAdLoaderBuilder {
    public final NativeAdLoader delegate;

    public NativeAdLoaderBuilder(Context context, String adUnitId) {
        this.delegate = new NativeAdLoader(context, adUnitId);
    }

    /**
     * Every call gives the same loader, unlike AdLoader.Builder, which makes a new one.
     */
    public NativeAdLoader build() {
        return delegate;
    }
}

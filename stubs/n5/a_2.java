package n5;

// Stands in for Google Mobile Ads' AppOpenAd.AppOpenAdLoadCallback (obfuscated n5.a): hears whether
// an app-open ad loaded.
public abstract class a_2 {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
    }
}

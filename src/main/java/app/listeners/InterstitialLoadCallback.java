/*
 * Keeps the activity's interstitialAd field in step with the latest load result. A loaded ad
 * replaces the field, and a failed load sets it to null, so a null field means no ad is available.
 */
package app.listeners;

import com.google.android.gms.ads.LoadAdError;
import apps.healthcare.dalnolor.BaseActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final BaseActivity activity;

    public InterstitialLoadCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        activity.interstitialAd = (InterstitialAd) ad;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        activity.interstitialAd = null;
    }
}

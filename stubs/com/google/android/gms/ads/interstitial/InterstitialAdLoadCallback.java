package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

// Stands in for Google Mobile Ads' InterstitialAdLoadCallback: hears whether an interstitial loaded.
public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}

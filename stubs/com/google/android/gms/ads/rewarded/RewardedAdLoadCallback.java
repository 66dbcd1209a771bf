package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

// Stands in for Google Mobile Ads' RewardedAdLoadCallback: hears whether a rewarded ad loaded.
public abstract class RewardedAdLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}

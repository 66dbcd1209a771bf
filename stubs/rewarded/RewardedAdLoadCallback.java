package rewarded;

import ads.LoadAdError;

// Stands in for Google Mobile Ads' RewardedAdLoadCallback: hears whether a rewarded ad loaded.
public abstract class RewardedAdLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}

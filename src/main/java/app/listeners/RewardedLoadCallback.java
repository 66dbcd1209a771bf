/*
 * Keeps the activity's rewardedAd field matching the latest load result. A loaded ad is stored,
 * and a failed load sets the field to null, so no earlier ad stays in the field after a failure.
 */
package app.listeners;

import com.google.android.gms.ads.LoadAdError;
import apps.healthcare.dalnolor.BaseActivity;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final BaseActivity activity;

    public RewardedLoadCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        activity.rewardedAd = (RewardedAd) ad;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        activity.rewardedAd = null;
    }
}

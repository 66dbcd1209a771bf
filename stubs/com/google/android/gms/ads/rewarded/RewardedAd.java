package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdRequest;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

import com.google.android.gms.ads.FullScreenContentCallback;

// Stands in for Google Mobile Ads' RewardedAd: a load gives a blank ad on the main looper; showing it
// grants its reward to the listener first, then reports shown and dismissed to its full-screen
// callback.
public class RewardedAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new RewardedAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        FullScreenContentCallback shownTo = callback;
        new Handler(Looper.getMainLooper()).post(() -> {
            // Unlike Google Mobile Ads, the reward precedes shown and no impression is reported.
            rewardListener.onUserEarnedReward(new RewardItem());
            if (shownTo != null) {
                shownTo.onAdShowedFullScreenContent();
                shownTo.onAdDismissedFullScreenContent();
            }
        });
    }
}
